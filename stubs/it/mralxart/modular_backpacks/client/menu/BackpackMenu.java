// Stand-in for Modular Backpacks 1.21.1 BackpackMenu: the player's 36 slots, the backpack's storage (36-45) and its module slots (46-49).
package it.mralxart.modular_backpacks.client.menu;

import it.mralxart.modular_backpacks.items.BackpackItem;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandler;

public class BackpackMenu extends AbstractContainerMenu {
  public IItemHandler handler;

  public BackpackMenu(int containerId, Inventory inventory, IItemHandler handler) {
    super(new MenuType<BackpackMenu>(), containerId);
    this.handler = handler;
    for (int slot = 0; slot < Inventory.INVENTORY_SIZE; slot++) addSlot(new Slot(inventory, slot, 8 + slot % 9 * 18, 84 + slot / 9 * 18));
    for (int slot = BackpackItem.MODULE_SLOTS; slot < handler.getSlots(); slot++) addSlot(handlerSlot(slot));
    for (int slot = 0; slot < BackpackItem.MODULE_SLOTS; slot++) addSlot(handlerSlot(slot));
  }

  private Slot handlerSlot(int slot) {
    return new Slot(null, slot, 0, 0) {
      @Override public ItemStack getItem() { return handler.getStackInSlot(slot); }
    };
  }
}
