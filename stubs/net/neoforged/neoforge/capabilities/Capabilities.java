// Stand-in for NeoForge 21.1 Capabilities.
package net.neoforged.neoforge.capabilities;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.fluids.capability.IFluidHandlerItem;

public final class Capabilities {
  private Capabilities() {}

  public static final class FluidHandler {
    public static final ItemCapability<IFluidHandlerItem, Void> ITEM =
        ItemCapability.createVoid(ResourceLocation.fromNamespaceAndPath("neoforge", "fluid_handler_item"), IFluidHandlerItem.class);

    private FluidHandler() {}
  }
}
