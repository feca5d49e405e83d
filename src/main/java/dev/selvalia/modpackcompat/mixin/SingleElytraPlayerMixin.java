/*
 * On each server-side player tick, a chest item that ElytraEquipment.blocksChest rejects is taken
 * out of the slot. It is moved to the inventory, or dropped when the inventory has no room, so the
 * chest slot cannot keep such an item however it got there.
 */
package dev.selvalia.modpackcompat.mixin;

import dev.selvalia.modpackcompat.ElytraEquipment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "net.minecraft.world.entity.player.Player", remap = false)
public abstract class SingleElytraPlayerMixin {
    /**
     * HEAD runs the check before the rest of the player's tick.
     */
    @Inject(method = "tick", at = @At("HEAD"))
    private void packagedcore$repairConflict(CallbackInfo callback) {
        Player player = (Player) (Object) this;
        // The client side returns early, so only the server moves the item.
        if (player.level().isClientSide()) return;
        ItemStack chest = player.getItemBySlot(EquipmentSlot.CHEST);
        if (!ElytraEquipment.blocksChest(chest, player)) return;
        // The copy is what gets stored, and the slot is cleared with EMPTY so that blocksChest
        // finds nothing there on the next tick.
        ItemStack conflict = chest.copy();
        player.setItemSlot(EquipmentSlot.CHEST, ItemStack.EMPTY);
        // add returns false when the copy did not fit, and the item is then dropped instead of
        // lost.
        if (!player.getInventory().add(conflict)) {
            player.drop(conflict, false);
        }
    }
}
