// Stand-in for Tide FishingInfoManager.
package com.li64.tide.data.informational;

import java.util.ArrayList;
import net.minecraft.core.registries.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class FishingInfoManager {
  public static final TagKey<Item> INFORMATIONAL = TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("tide", "informational"));

  public static boolean hasInfo(Item item) { return BuiltInRegistries.ITEM.wrapAsHolder(item).is(INFORMATIONAL); }

  public static void addInfoItem(ArrayList<Item> items, Item item) { if (!items.contains(item)) items.add(item); }
}
