// Stand-in for Accessories AccessoriesContainer.
package io.wispforest.accessories.api;

import io.wispforest.accessories.api.slot.SlotReference;
import java.util.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public final class AccessoriesContainer {
  private final LivingEntity entity;
  private final String slotName;
  private final List<ItemStack> stacks = new ArrayList<>();
  private final List<Boolean> renderOptions = new ArrayList<>();

  AccessoriesContainer(LivingEntity entity, String slotName) {
    this.entity = entity;
    this.slotName = slotName;
  }

  public String getSlotName() { return slotName; }

  public synchronized int getSize() { return stacks.size(); }

  public synchronized ItemStack getStack(int index) { return index < stacks.size() ? stacks.get(index) : ItemStack.EMPTY; }

  /**
   * The lists grow to fit any index here, whereas an Accessories container has a size set by its
   * slot type.
   */
  public void setStack(int index, ItemStack stack) {
    ItemStack old;
    synchronized (this) {
      while (stacks.size() <= index) {
        stacks.add(ItemStack.EMPTY);
        renderOptions.add(true);
      }
      old = stacks.set(index, stack);
    }
    if (old == stack) return;
    SlotReference reference = SlotReference.of(entity, slotName, index);
    if (!old.isEmpty()) AccessoriesAPI.getOrDefaultAccessory(old.getItem()).onUnequip(old, reference);
    if (!stack.isEmpty()) AccessoriesAPI.getOrDefaultAccessory(stack.getItem()).onEquip(stack, reference);
  }

  public synchronized boolean shouldRender(int index) { return index >= renderOptions.size() || renderOptions.get(index); }

  public synchronized void setShouldRender(int index, boolean value) {
    if (index < renderOptions.size()) renderOptions.set(index, value);
  }
}
