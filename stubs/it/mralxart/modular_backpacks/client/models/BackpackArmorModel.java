// Stand-in for Modular Backpacks 1.21.1 BackpackArmorModel: the worn backpack model; each module part ("buckler3_topLeft") is textured by its model name.
package it.mralxart.modular_backpacks.client.models;

import it.mralxart.modular_backpacks.items.BackpackItem;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandler;

public class BackpackArmorModel {
  private final ItemStack[] renderModuleStacks = new ItemStack[BackpackItem.MODULE_SLOTS];

  public void setupModules(IItemHandler modules) {
    for (int slot = 0; slot < renderModuleStacks.length; slot++) renderModuleStacks[slot] = modules.getStackInSlot(slot);
  }

  public ResourceLocation getModuleTexture(String slotId) {
    int split = slotId.indexOf('_');
    return ResourceLocation.fromNamespaceAndPath("modular_backpacks", "textures/model/" + (split < 0 ? slotId : slotId.substring(0, split)) + ".png");
  }
}
