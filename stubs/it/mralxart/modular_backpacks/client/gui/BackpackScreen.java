// Stand-in for Modular Backpacks 1.21.1 BackpackScreen: the backpack screen; its armor panel shows the buckler modules' armor as icons.
package it.mralxart.modular_backpacks.client.gui;

import it.mralxart.modular_backpacks.client.menu.BackpackMenu;
import it.mralxart.modular_backpacks.items.BackpackItem;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public class BackpackScreen extends AbstractContainerScreen<BackpackMenu> {
  public BackpackScreen(BackpackMenu menu, Inventory inventory, Component title) { super(menu, inventory, title); }

  public void renderArmorPanel(GuiGraphics graphics, int leftPos, int topPos) {
    ItemStack[] modules = new ItemStack[BackpackItem.MODULE_SLOTS];
    for (int slot = 0; slot < modules.length; slot++) modules[slot] = menu.getSlot(46 + slot).getItem();
    int armor = (int) BackpackItem.bucklerStats(modules)[0];
    for (int point = 0; point < 3; point++) {
      int left = armor - point * 2;
      graphics.blitSprite(ResourceLocation.parse("minecraft:hud/" + (left >= 2 ? "armor_full" : left == 1 ? "armor_half" : "armor_empty")), leftPos + 13 + point * 10, topPos + 48, 9, 9);
    }
  }
}
