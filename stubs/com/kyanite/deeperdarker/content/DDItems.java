// Stand-in for Deeper Darker DDItems.
package com.kyanite.deeperdarker.content;

import com.kyanite.deeperdarker.content.items.SoulElytraItem;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;

public final class DDItems {
  public static final Supplier<Item> REINFORCED_ECHO_SHARD = register("reinforced_echo_shard", new Item(new Item.Properties()));
  public static final Supplier<Item> SOUL_ELYTRA = register("soul_elytra", new SoulElytraItem(new Item.Properties().durability(1324).rarity(Rarity.UNCOMMON)));

  private static Supplier<Item> register(String name, Item item) {
    Item registered = Registry.register(BuiltInRegistries.ITEM, ResourceLocation.fromNamespaceAndPath("deeperdarker", name), item);
    return () -> registered;
  }
}
