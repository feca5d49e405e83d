// Stand-in for Minecraft Holder.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
  T value();
  Optional<ResourceKey<T>> unwrapKey();
  default boolean is(ResourceLocation location) { return unwrapKey().map(key -> key.location().equals(location)).orElse(false); }
  default boolean is(TagKey<T> tag) { return false; }
  static <T> Holder<T> direct(T value) { return new Direct<>(value); }

  record Direct<T>(T value) implements Holder<T> {
    @Override public Optional<ResourceKey<T>> unwrapKey() { return Optional.empty(); }
  }

  class Reference<T> implements Holder<T> {
    private final ResourceKey<T> key;
    private final T value;
    final Set<TagKey<T>> tags = new HashSet<>();

    public Reference(ResourceKey<T> key, T value) { this.key = key; this.value = value; }
    public ResourceKey<T> key() { return key; }
    @Override public T value() { return value; }
    @Override public Optional<ResourceKey<T>> unwrapKey() { return Optional.of(key); }
    @Override public boolean is(TagKey<T> tag) { return tags.contains(tag); }
  }
}
