// Stand-in for Minecraft Inventory.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
  public static final int INVENTORY_SIZE = 36;
  private final ItemStack[] slots = new ItemStack[41];
  public final Player player;
  public int selected;

  public Inventory(Player player) { this.player = player; Arrays.fill(slots, ItemStack.EMPTY); }

  @Override public int getContainerSize() { return slots.length; }
  @Override public ItemStack getItem(int slot) { return slot >= 0 && slot < slots.length ? slots[slot] : ItemStack.EMPTY; }
  @Override public void setItem(int slot, ItemStack stack) { slots[slot] = stack; }

  /**
   * Unlike Minecraft, which tries the selected and offhand slots first, merging here scans slots 0
   * to 35 in order.
   */
  public boolean add(ItemStack stack) {
    if (stack.isEmpty()) return false;
    for (int i = 0; i < INVENTORY_SIZE && !stack.isEmpty(); i++) {
      ItemStack held = slots[i];
      int room = held.getMaxStackSize() - held.getCount();
      if (!held.isEmpty() && room > 0 && ItemStack.isSameItemSameComponents(held, stack)) {
        int moved = Math.min(room, stack.getCount());
        held.grow(moved);
        stack.shrink(moved);
      }
    }
    for (int i = 0; i < INVENTORY_SIZE && !stack.isEmpty(); i++) {
      if (slots[i].isEmpty()) slots[i] = stack.split(Math.min(stack.getCount(), stack.getMaxStackSize()));
    }
    return stack.isEmpty();
  }
}
