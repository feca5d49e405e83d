// Stand-in for Accessories 1.21.1 io.wispforest.accessories.api.slot.SlotEntryReference: a worn stack with its slot.
package io.wispforest.accessories.api.slot;

import net.minecraft.world.item.ItemStack;

public record SlotEntryReference(SlotReference reference, ItemStack stack) {}
