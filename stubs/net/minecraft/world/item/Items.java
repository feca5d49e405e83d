// Stand-in for Minecraft Items.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class Items {
  public static final Item AIR = register("air", new Item(new Item.Properties()));
  public static final Item ELYTRA = register("elytra", new ElytraItem(new Item.Properties().durability(432).rarity(Rarity.UNCOMMON)));
  /**
   * Plain item with no food component, though Minecraft's dried kelp is edible.
   */
  public static final Item DRIED_KELP = register("dried_kelp", new Item(new Item.Properties()));
  public static final Item FIREWORK_ROCKET = register("firework_rocket", new Item(new Item.Properties()));

  private static Item register(String name, Item item) { return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), item); }
}
