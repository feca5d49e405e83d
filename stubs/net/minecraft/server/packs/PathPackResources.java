// Stand-in for Minecraft 1.21.1 PathPackResources: a pack's files under a directory.
package net.minecraft.server.packs;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.IoSupplier;

public class PathPackResources implements PackResources {
  private final Path root;

  /**
   * The location is dropped here; Minecraft keeps it and returns it from location().
   */
  public PathPackResources(PackLocationInfo location, Path root) { this.root = root; }

  @Override public IoSupplier<InputStream> getRootResource(String... elements) { return file(root.resolve(String.join("/", elements))); }

  @Override
  public void listResources(PackType type, String namespace, String path, ResourceOutput output) {
    Path dir = root.resolve(type.getDirectory()).resolve(namespace);
    try (Stream<Path> files = Files.walk(dir.resolve(path))) {
      files.filter(Files::isRegularFile).forEach(file -> output.accept(ResourceLocation.fromNamespaceAndPath(namespace, dir.relativize(file).toString().replace('\\', '/')), file(file)));
    } catch (IOException missing) {}
  }

  @Override
  public Set<String> getNamespaces(PackType type) {
    try (Stream<Path> dirs = Files.list(root.resolve(type.getDirectory()))) {
      return dirs.map(dir -> dir.getFileName().toString()).collect(Collectors.toSet());
    } catch (IOException missing) { return Set.of(); }
  }

  private static IoSupplier<InputStream> file(Path file) { return Files.isRegularFile(file) ? () -> Files.newInputStream(file) : null; }
}
