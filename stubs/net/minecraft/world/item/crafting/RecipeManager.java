// Stand-in for Minecraft RecipeManager.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.*;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.resources.IoSupplier;

/**
 * Reads recipe JSON from the packs on each call and hands it back unparsed as the holder's value,
 * unlike Minecraft, which decodes recipes into recipe objects once at data reload.
 */
public class RecipeManager {
  private final List<Pack> packs;

  public RecipeManager(List<Pack> packs) { this.packs = List.copyOf(packs); }

  public Optional<RecipeHolder<?>> byKey(ResourceLocation id) {
    for (int i = packs.size() - 1; i >= 0; i--) {
      try (PackResources resources = packs.get(i).open()) {
        IoSupplier<InputStream> file = resources.getRootResource("data", id.getNamespace(), "recipe", id.getPath() + ".json");
        if (file == null) continue;
        try (Reader reader = new InputStreamReader(file.get(), StandardCharsets.UTF_8)) {
          JsonObject recipe = JsonParser.parseReader(reader).getAsJsonObject();
          return Optional.of(new RecipeHolder<>(id, recipe));
        }
      } catch (Exception exception) {
        throw new IllegalStateException("Unable to read recipe " + id, exception);
      }
    }
    return Optional.empty();
  }

  public Collection<RecipeHolder<?>> getRecipes() {
    Set<ResourceLocation> ids = new LinkedHashSet<>();
    for (Pack pack : packs) {
      try (PackResources resources = pack.open()) {
        for (String namespace : resources.getNamespaces(PackType.SERVER_DATA)) resources.listResources(PackType.SERVER_DATA, namespace, "recipe", (file, input) -> ids.add(ResourceLocation.fromNamespaceAndPath(namespace, file.getPath().substring(7, file.getPath().length() - 5))));
      }
    }
    return ids.stream().<RecipeHolder<?>>map(id -> byKey(id).orElseThrow()).toList();
  }
}
