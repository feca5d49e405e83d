// Stand-in for Minecraft AbstractContainerMenu.
package net.minecraft.world.inventory;

import java.util.*;

public abstract class AbstractContainerMenu {
  public final List<Slot> slots = new ArrayList<>();
  public final int containerId;

  protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.containerId = containerId; }

  protected Slot addSlot(Slot slot) {
    slot.index = slots.size();
    slots.add(slot);
    return slot;
  }

  public Slot getSlot(int index) { return slots.get(index); }
}
