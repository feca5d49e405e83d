/*
 * Swaps a backpack module texture for the Ethium buckler texture when the stack rendered in that
 * module slot is an EthiumBucklerItem. The HEAD injection into getModuleTexture maps the slot id
 * through EthiumBucklerSupport.modelSlot and reads the model's shadowed renderModuleStacks array.
 */
package dev.selvalia.modpackcompat.mixin.client;

import dev.selvalia.modpackcompat.buckler.EthiumBucklerItem;
import dev.selvalia.modpackcompat.buckler.EthiumBucklerSupport;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Pseudo
@Mixin(targets = "it.mralxart.modular_backpacks.client.models.BackpackArmorModel", remap = false)
public abstract class EthiumBucklerModelMixin {
    @Shadow @Final private ItemStack[] renderModuleStacks;

    @Inject(method = "getModuleTexture", at = @At("HEAD"), cancellable = true)
    private void packagedcore$ethiumTexture(String slotId, CallbackInfoReturnable<ResourceLocation> cir) {
        int slot = EthiumBucklerSupport.modelSlot(slotId);
        // A negative slot means the id had no mapping. The bounds and null checks keep the array
        // read in range, and any failing check leaves the original texture lookup running.
        if (slot >= 0 && renderModuleStacks != null && slot < renderModuleStacks.length && renderModuleStacks[slot] != null
                && renderModuleStacks[slot].getItem() instanceof EthiumBucklerItem) {
            cir.setReturnValue(ResourceLocation.parse("selvalia_compat:textures/model/buckler4.png"));
        }
    }
}
