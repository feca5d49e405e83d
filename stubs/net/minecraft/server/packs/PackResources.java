// Stand-in for Minecraft PackResources.
package net.minecraft.server.packs;

import java.io.InputStream;
import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.IoSupplier;

@FunctionalInterface
public interface PackResources extends AutoCloseable {
  IoSupplier<InputStream> getRootResource(String... elements);

  /**
   * Minecraft declares listResources and getNamespaces abstract; these defaults list nothing.
   */
  default void listResources(PackType type, String namespace, String path, ResourceOutput output) {}
  default Set<String> getNamespaces(PackType type) { return Set.of(); }
  @Override default void close() {}

  interface ResourceOutput extends BiConsumer<ResourceLocation, IoSupplier<InputStream>> {}
}
