// Stand-in for Minecraft ResourceLocation.
package net.minecraft.resources;

public final class ResourceLocation {
  private final String namespace;
  private final String path;

  private ResourceLocation(String namespace, String path) {
    // Throws IllegalArgumentException; Minecraft throws its own ResourceLocationException for bad
    // characters.
    if (!namespace.matches("[a-z0-9_.-]+") || !path.matches("[a-z0-9_./-]+")) throw new IllegalArgumentException("Non [a-z0-9_.-] character in location: " + namespace + ":" + path);
    this.namespace = namespace;
    this.path = path;
  }

  public static ResourceLocation fromNamespaceAndPath(String namespace, String path) { return new ResourceLocation(namespace, path); }
  public static ResourceLocation withDefaultNamespace(String path) { return new ResourceLocation("minecraft", path); }
  public static ResourceLocation parse(String location) {
    int colon = location.indexOf(':');
    return new ResourceLocation(colon >= 1 ? location.substring(0, colon) : "minecraft", location.substring(colon + 1));
  }
  public String getNamespace() { return namespace; }
  public String getPath() { return path; }
  @Override public boolean equals(Object o) { return o instanceof ResourceLocation other && namespace.equals(other.namespace) && path.equals(other.path); }
  @Override public int hashCode() { return 31 * namespace.hashCode() + path.hashCode(); }
  @Override public String toString() { return namespace + ":" + path; }
}
