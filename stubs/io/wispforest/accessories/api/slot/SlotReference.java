// Stand-in for Accessories SlotReference.
package io.wispforest.accessories.api.slot;

import io.wispforest.accessories.api.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public record SlotReference(LivingEntity entity, String slotName, int slot) {
  public static SlotReference of(LivingEntity entity, String slotName, int slot) { return new SlotReference(entity, slotName, slot); }

  public AccessoriesContainer slotContainer() {
    AccessoriesCapability capability = AccessoriesCapability.get(entity);
    return capability == null ? null : capability.getContainer(slotName);
  }

  public ItemStack getStack() {
    AccessoriesContainer container = slotContainer();
    return container == null ? ItemStack.EMPTY : container.getStack(slot);
  }

  public boolean setStack(ItemStack stack) {
    AccessoriesContainer container = slotContainer();
    if (container == null) return false;
    container.setStack(slot, stack);
    return true;
  }

  public String createSlotPath() { return slotName.replace(":", "-") + "/" + slot; }
}
