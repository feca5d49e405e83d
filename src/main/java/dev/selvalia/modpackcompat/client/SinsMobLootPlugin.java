/*
 * EMI plugin that, when both `emi_loot` and `sons_of_sins` are loaded, adds a deferred step. That
 * step creates a mob loot recipe for each registered entity type that has no client mob loot table
 * and passes `SinsMobLoot.eligible`.
 */
package dev.selvalia.modpackcompat.client;

import dev.emi.emi.api.EmiEntrypoint;
import dev.emi.emi.api.EmiPlugin;
import dev.emi.emi.api.EmiRegistry;

import fzzyhmstrs.emi_loot.client.ClientLootTables;
import fzzyhmstrs.emi_loot.client.ClientMobLootTable;
import fzzyhmstrs.emi_loot.emi.MobLootRecipe;

import java.util.HashMap;
import java.util.HashSet;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.fml.ModList;

@EmiEntrypoint
public final class SinsMobLootPlugin implements EmiPlugin {
  @Override
  public void register(EmiRegistry registry) {
    if (!(ModList.get().isLoaded("emi_loot") && ModList.get().isLoaded("sons_of_sins"))) return;
    registry.addDeferredRecipes(recipes -> {
      // Without a client level the deferred callback adds nothing.
      if (Minecraft.getInstance().level == null) return;
      var existing = new HashSet<ResourceLocation>();
      for (var receiver : ClientLootTables.INSTANCE.mobLoots) {
        if (receiver instanceof ClientMobLootTable loot) existing.add(loot.mobId);
      }
      // add recipes for eligible mobs that have no loot table of their own
      for (var type : BuiltInRegistries.ENTITY_TYPE) {
        var id = BuiltInRegistries.ENTITY_TYPE.getKey(type);
        if (existing.contains(id)) continue;
        // The empty table's id puts "entities/" in front of the mob's path in the same namespace,
        // so `minecraft:zombie` gives `minecraft:entities/zombie`. The empty map means the table
        // holds no items of its own.
        var data = MobLootRecipe.MobLootRecipeData.of(new ClientMobLootTable(ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "entities/" + id.getPath()), id, new HashMap<>()));
        if (SinsMobLoot.eligible(data.entity())) {
          recipes.accept(new MobLootRecipe(data));
          existing.add(id);
        }
      }
    });
  }
}
