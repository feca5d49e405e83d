// Stand-in for Minecraft 1.21.1 net.minecraft.server.packs.PackResources: an open pack's files (only root-relative lookup).
package net.minecraft.server.packs;

import java.io.InputStream;
import net.minecraft.server.packs.resources.IoSupplier;

@FunctionalInterface
public interface PackResources extends AutoCloseable {
  IoSupplier<InputStream> getRootResource(String... elements);

  @Override default void close() {}
}
