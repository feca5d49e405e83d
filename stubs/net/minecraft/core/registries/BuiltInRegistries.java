// Stand-in for Minecraft BuiltInRegistries.
package net.minecraft.core.registries;

import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.*;

public final class BuiltInRegistries {
  public static final Registry<Registry<?>> REGISTRY = new Registry<>(ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace("root")), null);
  public static final Registry<Item> ITEM = create(Registries.ITEM, () -> Items.AIR);
  /**
   * Entity types get a null default here, while Minecraft's entity type registry defaults to the
   * pig.
   */
  public static final Registry<EntityType<?>> ENTITY_TYPE = create(Registries.ENTITY_TYPE, null);
  public static final Registry<SoundEvent> SOUND_EVENT = create(Registries.SOUND_EVENT, null);
  public static final Registry<Attribute> ATTRIBUTE = create(Registries.ATTRIBUTE, null);
  public static final Registry<ArmorMaterial> ARMOR_MATERIAL = create(Registries.ARMOR_MATERIAL, null);

  private static <T> Registry<T> create(ResourceKey<? extends Registry<T>> key, Supplier<T> defaultValue) {
    return Registry.register(REGISTRY, key.location(), new Registry<>(key, defaultValue));
  }
}
