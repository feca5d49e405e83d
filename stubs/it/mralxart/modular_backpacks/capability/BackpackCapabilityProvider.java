// Stand-in for Modular Backpacks BackpackCapabilityProvider.
package it.mralxart.modular_backpacks.capability;

import it.mralxart.modular_backpacks.items.BackpackItem;
import java.util.List;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.*;

public class BackpackCapabilityProvider {
  public static IItemHandler createHandlerFor(ItemStack backpack, RegistryAccess registries, boolean readOnly) {
    List<ItemStack> contents = backpack.getOrDefault(BackpackItem.CONTENTS, List.of());
    return new ItemStackHandler(BackpackItem.MODULE_SLOTS + BackpackItem.STORAGE_SLOTS) {
      {
        for (int slot = 0; slot < Math.min(contents.size(), stacks.length); slot++) stacks[slot] = contents.get(slot);
      }

      @Override
      public void setStackInSlot(int slot, ItemStack stack) {
        super.setStackInSlot(slot, stack);
        if (!readOnly) backpack.set(BackpackItem.CONTENTS, List.of(stacks));
      }
    };
  }
}
