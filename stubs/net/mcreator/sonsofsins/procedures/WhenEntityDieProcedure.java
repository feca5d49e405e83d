// Stand-in for Sons of Sins (MCreator) WhenEntityDieProcedure.
package net.mcreator.sonsofsins.procedures;

import net.minecraft.core.registries.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;

public class WhenEntityDieProcedure {
  private static final TagKey<EntityType<?>> SKELETONS = TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.withDefaultNamespace("skeletons"));
  private static final TagKey<EntityType<?>> AQUATIC = TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.withDefaultNamespace("aquatic"));

  public static void execute(Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
    if (entity == null || sourceentity == null || world.isClientSide()) return;
    if (entity.getType().is(SKELETONS)) return;
    String organ = entity instanceof Creeper ? "creeper_ribs" : entity.getType().is(AQUATIC) ? "fish_guts" : "heart";
    entity.spawnAtLocation(new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath("sons_of_sins", organ))), 0.0F);
  }
}
