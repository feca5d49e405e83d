// Stand-in for Minecraft Pack.
package net.minecraft.server.packs.repository;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import net.minecraft.server.packs.*;
import net.minecraft.server.packs.resources.IoSupplier;

public class Pack {
  private final PackLocationInfo location;
  private final ResourcesSupplier resources;
  private final PackSelectionConfig selectionConfig;

  public Pack(PackLocationInfo location, ResourcesSupplier resources, PackSelectionConfig selectionConfig) {
    this.location = location;
    this.resources = resources;
    this.selectionConfig = selectionConfig;
  }

  /**
   * Only checks that pack.mcmeta has pack.pack_format, and packType is ignored, whereas Minecraft
   * parses the metadata and checks version compatibility.
   */
  public static Pack readMetaAndCreate(PackLocationInfo location, ResourcesSupplier resources, PackType packType, PackSelectionConfig selectionConfig) {
    try (PackResources pack = resources.openPrimary(location)) {
      IoSupplier<InputStream> meta = pack.getRootResource("pack.mcmeta");
      if (meta == null) return null;
      try (Reader reader = new InputStreamReader(meta.get(), StandardCharsets.UTF_8)) {
        JsonObject section = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("pack");
        return section != null && section.has("pack_format") ? new Pack(location, resources, selectionConfig) : null;
      }
    } catch (Exception exception) {
      return null;
    }
  }

  public String id() { return location.id(); }
  public boolean isRequired() { return selectionConfig.required(); }
  public Position getDefaultPosition() { return selectionConfig.defaultPosition(); }
  public PackResources open() { return resources.openPrimary(location); }

  @FunctionalInterface
  public interface ResourcesSupplier {
    PackResources openPrimary(PackLocationInfo location);
  }

  public enum Position {
    TOP, BOTTOM
  }
}
