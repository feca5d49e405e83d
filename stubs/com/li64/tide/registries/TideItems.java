// Stand-in for Tide TideItems.
package com.li64.tide.registries;

import com.li64.tide.registries.items.EnchantedPocketWatchItem;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class TideItems {
  public static final Item DEVILS_HOLE_PUPFISH = register("devils_hole_pupfish", new Item(new Item.Properties()));
  public static final Item ENCHANTED_POCKET_WATCH = register("enchanted_pocket_watch", new EnchantedPocketWatchItem(new Item.Properties().stacksTo(1)));

  private static Item register(String name, Item item) { return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.fromNamespaceAndPath("tide", name), item); }
}
