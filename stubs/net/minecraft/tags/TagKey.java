// Stand-in for Minecraft 1.21.1 net.minecraft.tags.TagKey: a tag id within one registry.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
  public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) { return new TagKey<>(registry, location); }
}
