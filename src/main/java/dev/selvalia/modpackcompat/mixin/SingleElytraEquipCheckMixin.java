/*
 * Adds a veto at the head of the stack extension's canEquip. A stack headed for the chest slot is
 * refused when ElytraEquipment.blocksChest rejects it for that entity, and any other case falls
 * through to the default check.
 */
package dev.selvalia.modpackcompat.mixin;

import dev.selvalia.modpackcompat.ElytraEquipment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "net.neoforged.neoforge.common.extensions.IItemStackExtension", remap = false)
public interface SingleElytraEquipCheckMixin {
    @Inject(method = "canEquip", at = @At("HEAD"), cancellable = true)
    private void packagedcore$blockChest(
            EquipmentSlot slot,
            LivingEntity entity,
            CallbackInfoReturnable<Boolean> callback
    ) {
        // The cast works because ItemStack implements this extension interface. Slots other than
        // CHEST skip the blocksChest call.
        if (slot == EquipmentSlot.CHEST && ElytraEquipment.blocksChest((ItemStack) (Object) this, entity)) {
            callback.setReturnValue(false);
        }
    }
}
