/*
 * Refuses to insert a stack that ElytraEquipment.tracked accepts into any accessory slot while
 * ElytraEquipment.any matches the entity's chest item. Otherwise the accessory API's own check
 * runs.
 */
package dev.selvalia.modpackcompat.mixin;

import dev.selvalia.modpackcompat.ElytraEquipment;

import io.wispforest.accessories.api.slot.SlotReference;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "io.wispforest.accessories.api.AccessoriesAPI", remap = false)
public abstract class SingleElytraAccessoryMixin {
    /**
     * HEAD plus cancellable means a refusal here skips the original insertion check.
     */
    @Inject(method = "canInsertIntoSlot", at = @At("HEAD"), cancellable = true)
    private static void packagedcore$oneElytra(
            ItemStack stack,
            SlotReference reference,
            CallbackInfoReturnable<Boolean> callback
    ) {
        // tracked is tested first, so other stacks never look up the entity's chest item.
        if (ElytraEquipment.tracked(stack) && ElytraEquipment.any(reference.entity().getItemBySlot(EquipmentSlot.CHEST))) {
            callback.setReturnValue(false);
        }
    }
}
