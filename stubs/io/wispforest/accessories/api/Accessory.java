// Stand-in for Accessories Accessory.
package io.wispforest.accessories.api;

import io.wispforest.accessories.api.attributes.AccessoryAttributeBuilder;
import io.wispforest.accessories.api.slot.SlotReference;
import net.minecraft.world.item.ItemStack;

public interface Accessory {
  default void tick(ItemStack stack, SlotReference reference) {}

  default void onEquip(ItemStack stack, SlotReference reference) {}

  default void onUnequip(ItemStack stack, SlotReference reference) {}

  default boolean canEquip(ItemStack stack, SlotReference reference) { return true; }

  default SoundEventData getEquipSound(ItemStack stack, SlotReference reference) { return null; }

  default void getDynamicModifiers(ItemStack stack, SlotReference reference, AccessoryAttributeBuilder builder) {}
}
