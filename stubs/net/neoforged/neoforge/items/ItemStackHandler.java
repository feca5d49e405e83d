// Stand-in for NeoForge 21.1 ItemStackHandler.
package net.neoforged.neoforge.items;

import java.util.Arrays;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandler {
  protected final ItemStack[] stacks;

  public ItemStackHandler(int size) {
    stacks = new ItemStack[size];
    Arrays.fill(stacks, ItemStack.EMPTY);
  }

  @Override
  public int getSlots() { return stacks.length; }

  @Override
  public ItemStack getStackInSlot(int slot) { return stacks[slot]; }

  /**
   * No range check or onContentsChanged call, unlike NeoForge.
   */
  public void setStackInSlot(int slot, ItemStack stack) { stacks[slot] = stack; }
}
