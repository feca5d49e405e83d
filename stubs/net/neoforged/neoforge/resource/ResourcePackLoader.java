// Stand-in for NeoForge 21.1 ResourcePackLoader.
package net.neoforged.neoforge.resource;

import java.nio.file.*;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.server.packs.PathPackResources;
import net.minecraft.server.packs.repository.Pack;

public final class ResourcePackLoader {
  private static final Map<String, Path> MOD_ROOTS = new ConcurrentHashMap<>();

  private ResourcePackLoader() {}

  public static void setModRoot(String modId, Path root) { MOD_ROOTS.put(modId, root); }

  public static Optional<Pack.ResourcesSupplier> getPackFor(String modId) {
    Path root = MOD_ROOTS.get(modId);
    if (root == null) return Optional.empty();
    return Optional.of(location -> new PathPackResources(location, root));
  }
}
