// Stand-in for Minecraft Registry.
package net.minecraft.core;

import java.util.*;
import java.util.function.Supplier;
import java.util.stream.Stream;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

public class Registry<T> implements Iterable<T> {
  private final ResourceKey<? extends Registry<T>> key;
  private final Supplier<T> defaultValue;
  private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
  private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();

  public Registry(ResourceKey<? extends Registry<T>> key, Supplier<T> defaultValue) { this.key = key; this.defaultValue = defaultValue; }

  @SuppressWarnings({"unchecked", "rawtypes"})
  public static <T> T register(Registry<? super T> registry, ResourceLocation id, T value) { registerForHolder((Registry) registry, id, value); return value; }

  /**
   * Never frozen here: Minecraft rejects registration once its registries are frozen, while this
   * accepts it at any time.
   */
  public static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, ResourceLocation id, T value) {
    if (registry.byId.containsKey(id) || registry.byValue.containsKey(value)) throw new IllegalStateException("Adding duplicate key " + id + " to " + registry.key.location());
    Holder.Reference<T> holder = new Holder.Reference<>(ResourceKey.create(registry.key, id), value);
    registry.byId.put(id, holder);
    registry.byValue.put(value, holder);
    return holder;
  }

  public ResourceKey<? extends Registry<T>> key() { return key; }
  public ResourceLocation getKey(T value) {
    Holder.Reference<T> holder = byValue.get(value);
    if (holder == null && defaultValue != null) holder = byValue.get(defaultValue.get());
    return holder == null ? null : holder.key().location();
  }
  public T get(ResourceLocation id) {
    Holder.Reference<T> holder = byId.get(id);
    return holder != null ? holder.value() : defaultValue == null ? null : defaultValue.get();
  }
  public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }
  public Holder<T> wrapAsHolder(T value) { Holder.Reference<T> holder = byValue.get(value); return holder != null ? holder : Holder.direct(value); }
  public void bindTag(TagKey<T> tag, T value) { byValue.get(value).tags.add(tag); }
  public Stream<T> stream() { return byId.values().stream().map(Holder.Reference::value); }
  @Override public Iterator<T> iterator() { return stream().iterator(); }
}
