/*
 * Stops right-click use of elytra and armor items when ElytraEquipment.blocksChest rejects the
 * held stack for the player. The stack stays in the hand and the item's own use body never runs.
 */
package dev.selvalia.modpackcompat.mixin;

import dev.selvalia.modpackcompat.ElytraEquipment;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * One hook is applied to both item classes so that either route to the chest slot is checked.
 */
@Mixin(targets = {"net.minecraft.world.item.ElytraItem", "net.minecraft.world.item.ArmorItem"}, remap = false)
public abstract class SingleElytraUseMixin {
    @Inject(method = "use", at = @At("HEAD"), cancellable = true)
    private void packagedcore$preventUse(
            Level level,
            Player player,
            InteractionHand hand,
            CallbackInfoReturnable<InteractionResultHolder<ItemStack>> callback
    ) {
        // The stack in the hand that was used is the one being checked.
        ItemStack held = player.getItemInHand(hand);
        if (ElytraEquipment.blocksChest(held, player)) {
            // A fail result cancels the original use and hands back the held stack unchanged.
            callback.setReturnValue(InteractionResultHolder.fail(held));
        }
    }
}
