// Stand-in for Accessories AccessoriesRendererRegistry.
package io.wispforest.accessories.api.client;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;

public class AccessoriesRendererRegistry {
  private static final Map<Item, Supplier<AccessoryRenderer>> RENDERERS = new HashMap<>();
  private static final Map<Item, AccessoryRenderer> CACHED_RENDERERS = new HashMap<>();

  public static synchronized void registerRenderer(Item item, Supplier<AccessoryRenderer> renderer) {
    RENDERERS.put(item, renderer);
    CACHED_RENDERERS.remove(item);
  }

  public static void registerNoRenderer(Item item) { registerRenderer(item, () -> null); }

  public static synchronized boolean hasRenderer(Item item) { return RENDERERS.containsKey(item); }

  public static AccessoryRenderer getRenderer(ItemStack stack) { return getRenderer(stack.getItem()); }

  public static synchronized AccessoryRenderer getRenderer(Item item) {
    Supplier<AccessoryRenderer> supplier = RENDERERS.get(item);
    return supplier == null ? null : CACHED_RENDERERS.computeIfAbsent(item, key -> supplier.get());
  }

  public static ResourceLocation getRendererId(Item item) { return BuiltInRegistries.ITEM.getKey(item); }
}
