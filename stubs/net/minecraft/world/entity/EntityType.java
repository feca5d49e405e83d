// Stand-in for Minecraft EntityType.
package net.minecraft.world.entity;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FireworkRocketEntity;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
  public static final EntityType<ItemEntity> ITEM = register("item", ItemEntity::new);
  public static final EntityType<FireworkRocketEntity> FIREWORK_ROCKET = register("firework_rocket", FireworkRocketEntity::new);
  public static final EntityType<Player> PLAYER = register("player", null);

  private final EntityFactory<T> factory;

  public EntityType(EntityFactory<T> factory) { this.factory = factory; }

  private static <T extends Entity> EntityType<T> register(String name, EntityFactory<T> factory) {
    return Registry.register(BuiltInRegistries.ENTITY_TYPE, ResourceLocation.withDefaultNamespace(name), new EntityType<>(factory));
  }

  /**
   * Unlike Minecraft, no feature-flag check runs before the factory; a null factory gives null.
   */
  public T create(Level level) { return factory == null ? null : factory.create(this, level); }

  public boolean is(TagKey<EntityType<?>> tag) { return BuiltInRegistries.ENTITY_TYPE.wrapAsHolder(this).is(tag); }

  @FunctionalInterface
  public interface EntityFactory<T extends Entity> {
    T create(EntityType<T> type, Level level);
  }
}
