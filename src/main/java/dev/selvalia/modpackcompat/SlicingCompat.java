/*
 * Adjusts entity tag checks and an organ drop. bloodTag reports the listed entity ids as members
 * of minecraft:skeletons and widens minecraft:aquatic with this pack's own tag. organ gives
 * charged creeper ribs for powered creepers of one namespace.
 */
package dev.selvalia.modpackcompat;

import java.util.Set;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.item.ItemStack;

public final class SlicingCompat {
  private static final Set<String> EXCLUDED = Set.of("alexsmobs:underminer",
      "alexsmobs:skelewag", "pet_cemetery:skeleton_cat", "pet_cemetery:skeleton_parrot",
      "pet_cemetery:skeleton_wolf", "alexsmobs:farseer", "minecraft:sulfur_cube",
      "variantsandventures:verdant", "alexsmobs:mimicube", "aether:sentry");
  private static final TagKey<EntityType<?>> AQUATIC = TagKey.create(
      Registries.ENTITY_TYPE, ResourceLocation.parse("selvalia_compat:blood_aquatic"));

  public static boolean bloodTag(EntityType<?> type, TagKey<EntityType<?>> tag) {
    String id = tag.location().toString();
    // Listed ids count as skeletons whatever their real tags are. A listed id queried against any
    // other tag still goes through type.is.
    if (id.equals("minecraft:skeletons")
        && EXCLUDED.contains(BuiltInRegistries.ENTITY_TYPE.getKey(type).toString())) {
      return true;
    }
    if (id.equals("minecraft:aquatic")) {
      // The aquatic check also accepts the pack's own selvalia_compat:blood_aquatic tag.
      return type.is(tag) || type.is(AQUATIC);
    }
    return type.is(tag);
  }

  public static ItemStack organ(ItemStack stock, Entity source) {
    // Every non-matching path returns this copy, so callers never get the stock instance itself.
    ItemStack stack = stock.copy();
    if (!(source instanceof Creeper creeper) || !creeper.isPowered()) {
      return stack;
    }
    // Only a powered creeper in the creeperoverhaul namespace whose stock item is
    // sons_of_sins:creeper_ribs gets the charged variant, keeping the stock count.
    String mod = BuiltInRegistries.ENTITY_TYPE.getKey(source.getType()).getNamespace();
    String item = BuiltInRegistries.ITEM.getKey(stock.getItem()).toString();
    return mod.equals("creeperoverhaul") && item.equals("sons_of_sins:creeper_ribs")
        ? new ItemStack(BuiltInRegistries.ITEM.get(
            ResourceLocation.parse("sons_of_sins:charged_creeper_ribs")), stock.getCount())
        : stack;
  }
}
