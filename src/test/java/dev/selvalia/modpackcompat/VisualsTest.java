/*
 * Checks client visuals and loot against a shared server S and its overworld L: which baked model
 * the trimmed ethium helmet resolves to, the texture paths trims produce for several armour
 * materials, onion rings turning into gunk or withered bracelets in poison, and the EMI and
 * death-procedure slicing loot. The static block registers four entity types before any test runs.
 * drops() runs an action, then turns every entity left in L into an "item count" string and
 * discards it, so L must hold only item entities and starts empty for the next call.
 */
package dev.selvalia.modpackcompat;

import static com.kyanite.deeperdarker.util.DDArmorMaterials.WARDEN;
import static com.simibubi.create.content.equipment.armor.AllArmorMaterials.CARDBOARD;
import static net.mcreator.ethiumreimagined.item.EthiumArmorItem.ARMOR_MATERIAL;
import static net.neoforged.fml.loading.StandInLoader.*;
import static org.junit.jupiter.api.Assertions.*;

import artifacts.registry.ModItems;
import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.registry.EmiRegistryImpl;
import dev.selvalia.modpackcompat.client.*;
import fzzyhmstrs.emi_loot.client.ClientMobLootTable;
import fzzyhmstrs.emi_loot.emi.MobLootRecipe;
import io.github.razordevs.deep_aether.entity.PoisonItemEntity;
import io.github.razordevs.deep_aether.recipe.PoisonRecipe;
import java.util.*;
import net.mcreator.sonsofsins.procedures.WhenEntityDieProcedure;
import net.minecraft.client.resources.model.*;
import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.item.*;
import net.minecraft.world.item.armortrim.*;
import org.junit.jupiter.api.Test;

/** Trims, onion ring poison, slicing loot. */
class VisualsTest {
  static final MinecraftServer S = new MinecraftServer();
  static final ServerLevel L = S.overworld();
  static final ResourceLocation ID = rl("ethium_reimagined:ethium_helmet");
  /**
   * The helmet's inventory model whose overrides pick the trim variant; model() resolves against
   * it.
   */
  static final BakedModel WRAPPED = MODELS.get(ModelResourceLocation.inventory(ID));

  static {
    // Creeper ids get a real Creeper factory so slicingLoot can power one; the others get an
    // anonymous Mob subclass.
    for (String id : List.of("minecraft:creeper", "creeperoverhaul:jungle_creeper")) type(id, new EntityType<Creeper>(Creeper::new));
    for (String id : List.of("minecraft:zombie", "alexsmobs:skelewag")) type(id, new EntityType<Mob>((t, l) -> new Mob(t, l) {}));
  }

  static ResourceLocation rl(String id) { return ResourceLocation.parse(id); }

  static EntityType<?> type(String id, EntityType<?> type) {
    // Registers only when the id is free, so calling with null, as slicingLoot does, reads back
    // the type already registered under that id.
    if (!BuiltInRegistries.ENTITY_TYPE.containsKey(rl(id))) Registry.register(BuiltInRegistries.ENTITY_TYPE, rl(id), type);
    return BuiltInRegistries.ENTITY_TYPE.get(rl(id));
  }

  static ArmorTrim trim(String pattern, Map<Holder<ArmorMaterial>, String> overrides) {
    // The trim material is always named "gold"; the overrides map swaps that name per armour
    // material, e.g. ethium armour to "gold_darker".
    return new ArmorTrim(Holder.direct(new TrimMaterial("gold", overrides)), Holder.direct(new TrimPattern(rl(pattern))));
  }

  static BakedModel model(ArmorTrim trim) {
    ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.get(ID));
    stack.set(DataComponents.TRIM, trim);
    // Resolves the override with no level or entity and seed 0, so only the stack's trim component
    // decides the result.
    return WRAPPED.getOverrides().resolve(WRAPPED, stack, null, null, 0);
  }

  static BakedModel variant(String m) {
    return MODELS.get(ModelResourceLocation.standalone(rl("ethium_reimagined:item/ethium_helmet_selvalia_" + m + "_trim")));
  }

  static String texture(Holder<ArmorMaterial> armor, String p, boolean inner) {
    ArmorTrim trim = trim(p, Map.of());
    // Strips the path folder, e.g. minecraft:trims/models/armor/coast_gold becomes
    // minecraft:coast_gold, leaving namespace plus file name.
    return (inner ? trim.innerTexture(armor) : trim.outerTexture(armor)).toString().replace("trims/models/armor/", "");
  }

  static List<String> drops(Runnable action) {
    action.run();
    List<String> d = new ArrayList<>();
    for (Entity e : L.getAllEntities()) {
      // Every entity is cast to ItemEntity, so any other entity left in L makes this throw.
      ItemStack stack = ((ItemEntity) e).getItem();
      d.add(BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath() + " " + stack.getCount());
      e.discard();
    }
    return d;
  }

  @Test
  void trims() {
    // Each additional model in an ethium namespace must have its JSON under
    // assets/ethium_reimagined/models.
    for (ModelResourceLocation m : ADDITIONAL_MODELS) if (m.id().getNamespace().startsWith("ethium")) assertNotNull(getClass().getResource("/assets/ethium_reimagined/models/" + m.id().getPath() + ".json"));
    assertSame(variant("gold"), model(trim("minecraft:coast", Map.of())));
    // An override for the ethium material switches the variant from the gold model to the
    // gold_darker one.
    assertSame(variant("gold_darker"), model(trim("minecraft:coast", Map.of(ARMOR_MATERIAL, "gold_darker"))));
    // Reuses the ethium material value under the aether:zanite key, so only the key differs and
    // the texture path must depend on it.
    Holder<ArmorMaterial> zanite = new Holder.Reference<>(ResourceKey.create(Registries.ARMOR_MATERIAL, rl("aether:zanite")), ARMOR_MATERIAL.value());
    assertEquals("selvalia_compat:regenerated_aether_zanite_minecraft_coast_leggings_gold", texture(zanite, "minecraft:coast", true));
    assertEquals("create:card_packaged_more_armor_trims_myth_gold", texture(CARDBOARD, "more_armor_trims:myth", false));
    assertEquals("selvalia_compat:ancient_warden_gold", texture(WARDEN, "yungscavebiomes:ancient", false));
    assertEquals("yungscavebiomes:ancient_leggings_gold", texture(WARDEN, "yungscavebiomes:ancient", true));
    assertEquals("minecraft:coast_gold", texture(CARDBOARD, "minecraft:coast", false));
  }

  @Test
  void trimVariantFallback() {
    BakedModel plain = model(null);
    assertNotSame(WRAPPED, plain);
    // A material override naming iron resolves to the same model as no trim at all, so a missing
    // variant falls back to the untrimmed helmet.
    assertSame(plain, model(trim("minecraft:coast", Map.of(ARMOR_MATERIAL, "iron"))));
  }

  @Test
  void onionRingPoison() {
    List<String> drops = drops(() -> {
      // 100 stacks of 3 rings make it very unlikely that either the 0.75 or the 0.25 outcome is
      // missing from the set compared below.
      for (int i = 0; i < 100; i++) {
        PoisonItemEntity ring = new PoisonItemEntity(L, 0, 64, 0, new ItemStack(ModItems.ONION_RING.value(), 3));
        ring.setInPoison(true);
        L.addFreshEntity(ring);
      }
      // CONVERSION_TIME ticks is enough for every ring in poison to convert; the supplier returns
      // true so each tick runs in full.
      for (int i = 0; i < PoisonItemEntity.CONVERSION_TIME; i++) S.tickServer(() -> true);
    });
    // A set comparison, so it checks that converted stacks keep their count of 3 and that no other
    // item appears.
    assertEquals(Set.of("gunk 3", "withered_bracelet 3"), new HashSet<>(drops));
    // No EMI recipe whose path ends in sinful_church may remain registered.
    assertTrue(emiRecipes.stream().noneMatch(r -> r.getId().getPath().endsWith("sinful_church")));
  }

  @Test
  void poisonRemovalKeepsConversion() {
    assertTrue(PoisonRecipe.RECIPES.containsKey(rl("selvalia_compat:poison/artifacts_onion_ring")));
    List<EmiRecipe> poison = emiRecipes.stream().filter(r -> r.getCategory().getId().toString().equals("deep_aether:poison_recipe")).toList();
    assertInstanceOf(OnionRingEmiPlugin.Conversion.class, poison.get(0));
    assertEquals(1, poison.size());
    // The single Conversion recipe shows the poison outcomes as chances, 0.75 gunk and 0.25
    // withered bracelet, in that order.
    assertEquals(List.of("dungeonsdelight:gunk 0.75", "artifacts:withered_bracelet 0.25"), poison.get(0).getOutputs().stream().map(s -> s.getId() + " " + s.getChance()).toList());
  }

  @Test
  void slicingLoot() {
    EmiRegistryImpl registry = new EmiRegistryImpl(null);
    new SinsMobLootPlugin().register(registry);
    Map<String, List<String>> loot = new HashMap<>();
    // Drops a fixed 11-character prefix from each recipe path, leaving keys such as
    // minecraft/entities/creeper, and keeps only the output paths.
    for (EmiRecipe r : registry.finish()) loot.put(r.getId().getPath().substring(11), r.getOutputs().stream().map(s -> s.getId().getPath()).toList());
    assertEquals(List.of("creeper_ribs"), loot.get("minecraft/entities/creeper"));
    assertEquals(List.of("creeper_ribs", "charged_creeper_ribs"), loot.get("creeperoverhaul/entities/jungle_creeper"));
    assertEquals(List.of("ribs", "muscle", "heart", "flesh_of_demise"), loot.get("minecraft/entities/zombie"));
    // The skelewag gets no slicing recipe at all.
    assertFalse(loot.containsKey("alexsmobs/entities/skelewag"));
    Creeper creeper = (Creeper) type("creeperoverhaul:jungle_creeper", null).create(L);
    creeper.setPowered(true);
    // A powered jungle creeper drops only the charged ribs, one of them.
    assertEquals(List.of("charged_creeper_ribs 1"), drops(() -> WhenEntityDieProcedure.execute(null, L, creeper, player)));
    assertEquals(List.of(), drops(() -> WhenEntityDieProcedure.execute(null, L, type("alexsmobs:skelewag", null).create(L), player)));
    // aerglow_fish is looked up through type(), so it must already be registered for this line to
    // create an entity.
    assertEquals(List.of("fish_guts 1"), drops(() -> WhenEntityDieProcedure.execute(null, L, type("deep_aether:aerglow_fish", null).create(L), player)));
  }

  @Test
  void slicingPoolNotDuplicated() {
    ClientMobLootTable table = new ClientMobLootTable(rl("minecraft:entities/creeper"), rl("minecraft:creeper"), new HashMap<>());
    MobLootRecipe.MobLootRecipeData.of(table);
    MobLootRecipe.MobLootRecipeData.of(table);
    // Building the recipe data twice from one table must add the slicing pool only once.
    assertEquals(1, table.builtItems.size());
  }
}
