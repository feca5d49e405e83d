// Stand-in for Minecraft RegistryAccess.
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
