/*
 * Refuses accessory slot insertion for any item whose class is the backpack item class, or extends
 * it. The class is matched by its name, so the check needs no compile-time reference to that
 * class. Other items fall through to the accessory API's own check.
 */
package dev.selvalia.modpackcompat.mixin;

import io.wispforest.accessories.api.slot.SlotReference;

import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Pseudo
@Mixin(targets = "io.wispforest.accessories.api.AccessoriesAPI", remap = false)
public abstract class BackpackAccessoryBlockMixin {
    @Inject(method = "canInsertIntoSlot", at = @At("HEAD"), cancellable = true)
    private static void packagedcore$blockBackpacks(
            ItemStack stack,
            SlotReference reference,
            CallbackInfoReturnable<Boolean> callback
    ) {
        // Walks up the class chain until getSuperclass returns null, so subclasses of the backpack
        // item are caught as well.
        for (Class<?> type = stack.getItem().getClass(); type != null; type = type.getSuperclass()) {
            if (type.getName().equals("it.mralxart.modular_backpacks.items.BackpackItem")) {
                callback.setReturnValue(false);
                return;
            }
        }
    }
}
