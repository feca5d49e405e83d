/*
 * Adds "slicing" loot pools to EMI Loot mob recipe data for mobs that qualify. `eligible` filters
 * the entities, and `append` does the work for each recipe. It registers the four text keys once,
 * removes any slicing pools it added before, then adds new ones. The new pool is either the single
 * item mapped for the entity id in `SPECIAL` or a generic four-item pool. Each pool built here
 * carries the cleaver and sickle conditions, plus an optional third condition, and the cleaver
 * key's index is how earlier slicing pools are recognised.
 */
package dev.selvalia.modpackcompat.client;

import dev.selvalia.modpackcompat.SlicingCompat;

import fzzyhmstrs.emi_loot.client.ClientBuiltPool;
import fzzyhmstrs.emi_loot.emi.MobLootRecipe;
import fzzyhmstrs.emi_loot.util.ConditionalStack;
import fzzyhmstrs.emi_loot.util.TextKey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Tuple;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;

public final class SinsMobLoot {
  /**
   * These strings serve both as TextKey names and as translation keys. The presence of `CLEAVER`
   * marks that `icons` has already run, and its index identifies slicing pools in `append`.
   */
  private static final String CLEAVER = "selvalia_compat.emi.slicing.cleaver";
  private static final String SICKLE = "selvalia_compat.emi.slicing.sickle";
  private static final String CHARGED = "selvalia_compat.emi.slicing.charged";
  private static final String NORMAL = "selvalia_compat.emi.slicing.normal";
  private static final TagKey<EntityType<?>> FLESH = TagKey.create(Registries.ENTITY_TYPE, id("sons_of_sins:is_a_flesh_creature"));
  private static final TagKey<EntityType<?>> SKELETONS = TagKey.create(Registries.ENTITY_TYPE, id("minecraft:skeletons"));
  /**
   * Maps an entity type id string to the single item id that mob yields. Ids absent here get the
   * generic pool. The map is filled once in the static block and is only read afterwards.
   */
  private static final Map<String, String> SPECIAL = new HashMap<>();

  static {
    SPECIAL.put("minecraft:blaze", "sons_of_sins:blazing_heart");
    SPECIAL.put("minecraft:cave_spider", "sons_of_sins:spider_heart");
    SPECIAL.put("minecraft:creeper", "sons_of_sins:creeper_ribs");
    SPECIAL.put("minecraft:enderman", "sons_of_sins:enderman_muscle");
    SPECIAL.put("minecraft:iron_golem", "sons_of_sins:golem_cuirass");
    SPECIAL.put("minecraft:ravager", "sons_of_sins:ravager_muscle");
    SPECIAL.put("minecraft:slime", "sons_of_sins:slime_rear");
    SPECIAL.put("minecraft:snow_golem", "sons_of_sins:ice_heart");
    SPECIAL.put("minecraft:spider", "sons_of_sins:spider_heart");
    SPECIAL.put("minecraft:strider", "sons_of_sins:strider_muscle");
    SPECIAL.put("aether:golden_swet", "sons_of_sins:slime_rear");
    SPECIAL.put("aether:blue_swet", "sons_of_sins:slime_rear");
    SPECIAL.put("aether:fire_minion", "sons_of_sins:blazing_heart");
    SPECIAL.put("windswept:chilled", "sons_of_sins:ice_heart");
    SPECIAL.put("etcetera:weaver", "sons_of_sins:spider_heart");
    SPECIAL.put("neapolitan:plantain_spider", "sons_of_sins:spider_heart");
    SPECIAL.put("creeperoverhaul:jungle_creeper", "sons_of_sins:creeper_ribs");
    SPECIAL.put("creeperoverhaul:bamboo_creeper", "sons_of_sins:creeper_ribs");
    SPECIAL.put("creeperoverhaul:desert_creeper", "sons_of_sins:creeper_ribs");
    SPECIAL.put("creeperoverhaul:badlands_creeper", "sons_of_sins:creeper_ribs");
    SPECIAL.put("creeperoverhaul:hills_creeper", "sons_of_sins:creeper_ribs");
    SPECIAL.put("creeperoverhaul:savannah_creeper", "sons_of_sins:creeper_ribs");
    SPECIAL.put("creeperoverhaul:mushroom_creeper", "sons_of_sins:creeper_ribs");
    SPECIAL.put("creeperoverhaul:swamp_creeper", "sons_of_sins:creeper_ribs");
    SPECIAL.put("creeperoverhaul:dripstone_creeper", "sons_of_sins:creeper_ribs");
    SPECIAL.put("creeperoverhaul:cave_creeper", "sons_of_sins:creeper_ribs");
    SPECIAL.put("creeperoverhaul:dark_oak_creeper", "sons_of_sins:creeper_ribs");
    SPECIAL.put("creeperoverhaul:spruce_creeper", "sons_of_sins:creeper_ribs");
    SPECIAL.put("creeperoverhaul:beach_creeper", "sons_of_sins:creeper_ribs");
    SPECIAL.put("creeperoverhaul:snowy_creeper", "sons_of_sins:creeper_ribs");
    SPECIAL.put("creeperoverhaul:ocean_creeper", "sons_of_sins:creeper_ribs");
    SPECIAL.put("creeperoverhaul:birch_creeper", "sons_of_sins:creeper_ribs");
    SPECIAL.put("endermanoverhaul:axolotl_pet_enderman", "sons_of_sins:enderman_muscle");
    SPECIAL.put("endermanoverhaul:badlands_enderman", "sons_of_sins:enderman_muscle");
    SPECIAL.put("endermanoverhaul:cave_enderman", "sons_of_sins:enderman_muscle");
    SPECIAL.put("endermanoverhaul:coral_enderman", "sons_of_sins:enderman_muscle");
    SPECIAL.put("endermanoverhaul:crimson_forest_enderman", "sons_of_sins:enderman_muscle");
    SPECIAL.put("endermanoverhaul:dark_oak_enderman", "sons_of_sins:enderman_muscle");
    SPECIAL.put("endermanoverhaul:desert_enderman", "sons_of_sins:enderman_muscle");
    SPECIAL.put("endermanoverhaul:end_enderman", "sons_of_sins:enderman_muscle");
    SPECIAL.put("endermanoverhaul:end_islands_enderman", "sons_of_sins:enderman_muscle");
    SPECIAL.put("endermanoverhaul:flower_fields_enderman", "sons_of_sins:enderman_muscle");
    SPECIAL.put("endermanoverhaul:hammerhead_pet_enderman", "sons_of_sins:enderman_muscle");
    SPECIAL.put("endermanoverhaul:ice_spikes_enderman", "sons_of_sins:enderman_muscle");
    SPECIAL.put("endermanoverhaul:mushroom_fields_enderman", "sons_of_sins:enderman_muscle");
    SPECIAL.put("endermanoverhaul:nether_wastes_enderman", "sons_of_sins:enderman_muscle");
    SPECIAL.put("endermanoverhaul:pet_enderman", "sons_of_sins:enderman_muscle");
    SPECIAL.put("endermanoverhaul:savanna_enderman", "sons_of_sins:enderman_muscle");
    SPECIAL.put("endermanoverhaul:snowy_enderman", "sons_of_sins:enderman_muscle");
    SPECIAL.put("endermanoverhaul:soulsand_valley_enderman", "sons_of_sins:enderman_muscle");
    SPECIAL.put("endermanoverhaul:swamp_enderman", "sons_of_sins:enderman_muscle");
    SPECIAL.put("endermanoverhaul:warped_forest_enderman", "sons_of_sins:enderman_muscle");
    SPECIAL.put("endermanoverhaul:windswept_hills_enderman", "sons_of_sins:enderman_muscle");
  }

  private SinsMobLoot() {
  }

  private static ResourceLocation id(String value) {
    return ResourceLocation.parse(value);
  }

  /**
   * The instanceof test comes first, so a non-mob or a null entity gives false before the tag and
   * registry lookups run. Flesh-tagged types, types for which `SlicingCompat.bloodTag` reports the
   * skeletons tag, and `sons_of_sins:ether_ghost` are also excluded.
   */
  public static boolean eligible(Entity entity) {
    return entity instanceof Mob && !entity.getType().is(FLESH) && !SlicingCompat.bloodTag(entity.getType(), SKELETONS) && !BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString().equals("sons_of_sins:ether_ghost");
  }

  /**
   * The four keys are registered together, so finding `CLEAVER` means all of them are present.
   * `synchronized` stops two concurrent callers from both passing the check and registering twice.
   */
  private static synchronized void icons() {
    if (TextKey.keys().contains(CLEAVER)) return;
    TextKey.register(CLEAVER, 0, id("selvalia_compat:textures/gui/slicing_cleaver.png"));
    TextKey.register(SICKLE, 0, id("selvalia_compat:textures/gui/slicing_sickle.png"));
    TextKey.register(CHARGED, 0, id("emi_loot:textures/gui/entity_props.png"));
    TextKey.register(NORMAL, 0, id("emi_loot:textures/gui/entity_props.png"));
  }

  /**
   * Builds the condition list in a fixed order: cleaver, sickle, then `source` when it is
   * non-null. The indices come from TextKey, so `icons` must run before this.
   */
  private static List<Tuple<Integer, Component>> conditions(String source) {
    var result = new ArrayList<Tuple<Integer, Component>>();
    result.add(new Tuple<>(TextKey.getIndex(CLEAVER), Component.translatable(CLEAVER)));
    result.add(new Tuple<>(TextKey.getIndex(SICKLE), Component.translatable(SICKLE)));
    if (source != null) result.add(new Tuple<>(TextKey.getIndex(source), Component.translatable(source)));
    return result;
  }

  /**
   * `ids` and `weights` are parallel arrays: `weights[i]` is read for each id, so `weights` must
   * be at least as long as `ids`. Ids with no registered item are skipped silently, so a pool can
   * end up with fewer stacks or none. The same conditions list is shared by the pool and every
   * stack.
   */
  private static ClientBuiltPool pool(String[] ids, float[] weights, String source) {
    var conditions = conditions(source);
    var stacks = new ArrayList<ConditionalStack>();
    for (int i = 0; i < ids.length; i++) {
      var id = id(ids[i]);
      if (BuiltInRegistries.ITEM.containsKey(id)) stacks.add(new ConditionalStack(conditions, weights[i], List.of(new ItemStack(BuiltInRegistries.ITEM.get(id)))));
    }
    return new ClientBuiltPool(conditions, stacks);
  }

  public static void append(MobLootRecipe.MobLootRecipeData data) {
    // With null data or an ineligible entity, the loot is left untouched and no keys are
    // registered.
    if (data == null || !eligible(data.entity())) return;
    icons();
    var loot = data.loot();
    // Works on a copy of the pool list, which replaces `builtItems` only after filtering and
    // adding are done.
    var pools = new ArrayList<>(loot.builtItems);
    // Every pool built by `pool` carries this index as its first condition, so calling `append`
    // twice still leaves a single set of slicing pools.
    int cleaver = TextKey.getIndex(CLEAVER);
    // drop slicing pools that were already added, so they are not duplicated
    pools.removeIf(pool -> pool.conditions().stream().anyMatch(condition -> condition.getA() == cleaver));
    String id = BuiltInRegistries.ENTITY_TYPE.getKey(data.entity().getType()).toString();
    String special = SPECIAL.get(id);
    if (special == null) {
      // Unmapped mobs get ribs, muscle and heart at 100/6 ≈ 16.67 each, plus `flesh_of_demise` at
      // 50, so the weights sum to 3 × 16.67 + 50 = 100.
      pools.add(pool(new String[]{"sons_of_sins:ribs", "sons_of_sins:muscle", "sons_of_sins:heart", "sons_of_sins:flesh_of_demise"}, new float[]{100F / 6F, 100F / 6F, 100F / 6F, 50F}, null));
    } else if (id.startsWith("creeperoverhaul:") && special.equals("sons_of_sins:creeper_ribs")) {
      // Creeper Overhaul variants get two pools: plain ribs under the normal condition and charged
      // ribs under the charged condition. `minecraft:creeper` also maps to creeper ribs but fails
      // the namespace test, so it falls to the single-pool branch.
      pools.add(pool(new String[]{special}, new float[]{100F}, NORMAL));
      pools.add(pool(new String[]{"sons_of_sins:charged_creeper_ribs"}, new float[]{100F}, CHARGED));
    } else {
      // Any other mapped mob gets its one item at weight 100 with only the cleaver and sickle
      // conditions.
      pools.add(pool(new String[]{special}, new float[]{100F}, null));
    }
    loot.builtItems = pools;
  }
}
