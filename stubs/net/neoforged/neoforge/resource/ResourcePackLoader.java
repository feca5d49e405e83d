// Stand-in for NeoForge 21.1 net.neoforged.neoforge.resource.ResourcePackLoader: each loaded mod's own resources as a pack.
package net.neoforged.neoforge.resource;

import java.nio.file.*;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.server.packs.repository.Pack;

public final class ResourcePackLoader {
  private static final Map<String, Path> MOD_ROOTS = new ConcurrentHashMap<>();

  private ResourcePackLoader() {}

  public static void setModRoot(String modId, Path root) { MOD_ROOTS.put(modId, root); }

  public static Optional<Pack.ResourcesSupplier> getPackFor(String modId) {
    Path root = MOD_ROOTS.get(modId);
    if (root == null) return Optional.empty();
    return Optional.of(location -> elements -> {
      Path file = root.resolve(String.join("/", elements));
      return Files.isRegularFile(file) ? () -> Files.newInputStream(file) : null;
    });
  }
}
