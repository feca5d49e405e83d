// Stand-in for NeoForge 21.1 FluidBucketWrapper.
package net.neoforged.neoforge.fluids.capability.wrappers;

import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandlerItem;

public class FluidBucketWrapper implements IFluidHandlerItem {
  protected ItemStack container;

  public FluidBucketWrapper(ItemStack container) { this.container = container; }

  @Override
  public ItemStack getContainer() { return container; }
}
