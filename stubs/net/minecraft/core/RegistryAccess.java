// Stand-in for Minecraft 1.21.1 net.minecraft.core.RegistryAccess: looks registries up by their key.
package net.minecraft.core;

import java.util.Optional;
import net.minecraft.resources.ResourceKey;

public interface RegistryAccess {
  <E> Optional<Registry<E>> registry(ResourceKey<? extends Registry<? extends E>> key);

  @SuppressWarnings("unchecked")
  static RegistryAccess fromRegistryOfRegistries(Registry<? extends Registry<?>> registries) {
    return new RegistryAccess() {
      @Override public <E> Optional<Registry<E>> registry(ResourceKey<? extends Registry<? extends E>> key) { return Optional.ofNullable((Registry<E>) registries.get(key.location())); }
    };
  }
}
