/*
 * Answers whether an arm is covered by a visible accessory in a hand slot that is not a glove. It
 * walks every equipped accessory and returns true at the first one that passes all render checks
 * and maps to the requested arm.
 */
package dev.selvalia.modpackcompat.equipment;

import com.aetherteam.aether.item.accessories.gloves.GlovesItem;

import io.wispforest.accessories.api.AccessoriesCapability;
import io.wispforest.accessories.api.client.AccessoriesRendererRegistry;
import io.wispforest.accessories.api.client.AccessoryRenderer;
import io.wispforest.accessories.api.client.EmptyRenderer;
import io.wispforest.accessories.api.slot.SlotEntryReference;
import io.wispforest.accessories.api.slot.SlotReference;

import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class GloveHandMask {

    public static boolean hides(LivingEntity living, HumanoidArm arm) {
        AccessoriesCapability capability = AccessoriesCapability.get(living);
        // An entity without an accessories capability never hides an arm.
        if (capability == null) return false;
        for (SlotEntryReference entry : capability.getAllEquipped(true)) {
            SlotReference reference = entry.reference();
            ItemStack stack = entry.stack();
            Item item = stack.getItem();
            // An entry counts only if it is not a glove, sits in a slot whose name contains hand,
            // is not in a container that hides that slot, and has a registered renderer. A null or
            // empty renderer is also skipped just below.
            if (item instanceof GlovesItem || !reference.slotName().contains("hand")
                || reference.slotContainer() != null && !reference.slotContainer().shouldRender(reference.slot())
                || !AccessoriesRendererRegistry.hasRenderer(item)) continue;
            AccessoryRenderer renderer = AccessoriesRendererRegistry.getRenderer(stack);
            if (renderer == null || renderer instanceof EmptyRenderer) continue;
            // Even slot indices sit on the main arm, odd ones on the other arm.
            HumanoidArm side = (reference.slot() % 2 == 0) ? living.getMainArm() : living.getMainArm().getOpposite();
            if (side == arm) return true;
        }
        return false;
    }
}
