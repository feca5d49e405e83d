/*
 * Keeps at most one pair of gloves equipped across all accessory slots. canEquip refuses a slot
 * while gloves sit in any other slot. normalize cleans up a player who already wears several
 * pairs, keeping one and handing back the rest.
 */
package dev.selvalia.modpackcompat.equipment;

import com.aetherteam.aether.item.accessories.gloves.GlovesItem;

import io.wispforest.accessories.api.AccessoriesCapability;
import io.wispforest.accessories.api.slot.SlotEntryReference;
import io.wispforest.accessories.api.slot.SlotReference;

import java.util.Comparator;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public final class GloveRules {

    public static boolean canEquip(SlotReference reference) {
        var capability = AccessoriesCapability.get(reference.entity());
        // With no capability there is nothing to conflict with, so equipping is allowed. Gloves
        // already in this same slot do not block it.
        if (capability == null) return true;
        for (SlotEntryReference entry : capability.getAllEquipped()) {
            if (entry.stack().getItem() instanceof GlovesItem && !entry.reference().equals(reference)) return false;
        }
        return true;
    }

    public static void normalize(Player player) {
        var capability = AccessoriesCapability.get(player);
        if (capability == null) return;
        List<SlotEntryReference> gloves = capability.getAllEquipped().stream()
            .filter(entry -> entry.stack().getItem() instanceof GlovesItem)
            .sorted(Comparator.comparing(entry -> entry.reference().createSlotPath()))
            .toList();
        // Keep only the first pair of gloves; return the rest to the player.
        for (int index = 1; index < gloves.size(); index++) {
            SlotEntryReference entry = gloves.get(index);
            // The stack is copied before its slot is cleared. It is handed back only if clearing
            // succeeded: first into the inventory, and if the inventory cannot take all of it, the
            // rest is dropped at the player's feet.
            ItemStack stack = entry.stack().copy();
            if (entry.reference().setStack(ItemStack.EMPTY) && !player.addItem(stack)) player.drop(stack, false);
        }
    }
}
