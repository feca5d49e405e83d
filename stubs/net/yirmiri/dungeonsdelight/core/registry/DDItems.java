// Stand-in for Dungeons Delight DDItems.
package net.yirmiri.dungeonsdelight.core.registry;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;

public final class DDItems {
  public static final Item GUNK = Registry.register(BuiltInRegistries.ITEM, ResourceLocation.fromNamespaceAndPath("dungeonsdelight", "gunk"), new BlockItem(new Block(), new Item.Properties()));
}
