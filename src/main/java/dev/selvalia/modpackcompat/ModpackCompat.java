/*
 * Mod entry point that adds two mod-bus listeners. One adds this mod's bundled resources as a
 * built-in pack, and the other gives bucket items a fluid-handler item capability. The pack
 * listener builds the pack inside the repository-source callback for whichever pack type the event
 * reports.
 */
package dev.selvalia.modpackcompat;

import java.util.Optional;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.PackLocationInfo;
import net.minecraft.server.packs.PackSelectionConfig;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackSource;
import net.minecraft.world.item.BucketItem;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.event.AddPackFindersEvent;
import net.neoforged.neoforge.fluids.capability.wrappers.FluidBucketWrapper;
import net.neoforged.neoforge.resource.ResourcePackLoader;

@Mod(ModpackCompat.ID)
public final class ModpackCompat {
  public static final String ID = "selvalia_compat";

  public ModpackCompat(IEventBus modBus) {
    modBus.addListener(ModpackCompat::registerCapabilities);
    modBus.addListener(ModpackCompat::packs);
  }

  private static void packs(AddPackFindersEvent event) {
    // orElseThrow fails at once if the loader has no resources for this mod id.
    Pack.ResourcesSupplier source = ResourcePackLoader.getPackFor(ID).orElseThrow();
    event.addRepositorySource(callback -> {
      // The pack id is "selvalia_compat:fixes", placed at the top of the pack list so it overrides
      // lower packs.
      var info = new PackLocationInfo(ID + ":fixes", Component.literal("Packaged Core"),
          PackSource.BUILT_IN, Optional.empty());
      // The selection config makes the pack required and places it at the top, without fixing that
      // position.
      Pack pack = Pack.readMetaAndCreate(info, source, event.getPackType(),
          new PackSelectionConfig(true, Pack.Position.TOP, false));
      // A null pack means its metadata could not be read, so loading stops instead of quietly
      // going on without the bundled resources.
      if (pack == null) {
        throw new IllegalStateException("Unable to load bundled compatibility resources");
      }
      callback.accept(pack);
    });
  }

  private static void registerCapabilities(RegisterCapabilitiesEvent event) {
    // Walks every registered item and wraps each BucketItem in the create_confectionery namespace,
    // so those buckets expose their fluid through the item fluid-handler capability.
    BuiltInRegistries.ITEM.forEach(item -> {
      if (BuiltInRegistries.ITEM.getKey(item).getNamespace().equals("create_confectionery")
          && item instanceof BucketItem) {
        event.registerItem(Capabilities.FluidHandler.ITEM,
            (stack, context) -> new FluidBucketWrapper(stack), item);
      }
    });
  }
}
