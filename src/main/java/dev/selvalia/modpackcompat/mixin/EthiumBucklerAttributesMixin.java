/*
 * Hooks the end of the backpack item's buckler attribute method so the ethium buckler support code
 * refreshes the same player right afterwards.
 */
package dev.selvalia.modpackcompat.mixin;

import dev.selvalia.modpackcompat.buckler.EthiumBucklerSupport;

import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Pseudo
@Mixin(targets = "it.mralxart.modular_backpacks.items.BackpackItem", remap = false)
public abstract class EthiumBucklerAttributesMixin {
    /**
     * TAIL runs at the final return, after the original method has applied its attributes, so the
     * refresh sees them.
     */
    @Inject(method = "applyBucklerAttributes", at = @At("TAIL"))
    private static void packagedcore$ethium(Player player, CallbackInfo callback) {
        EthiumBucklerSupport.refresh(player);
    }
}
