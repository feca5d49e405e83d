/*
 * Checks this mod's items and how they hook into other mods: registry ids, lang keys, item models,
 * creative tabs, accessory registration, a fluid capability, default component copying, tooltips
 * and setup that depends on loaded mods. json reads this mod's assets from the classpath, and
 * registered bundles the checks each new item must pass. tooltip runs an item's own hover text,
 * then the tooltip event with shift forced on or off. without reruns a block with one mod id
 * removed from the loaded list and restores the full list afterward.
 */
package dev.selvalia.modpackcompat;

import static dev.selvalia.modpackcompat.equipment.EquipmentItems.*;
import static net.neoforged.fml.loading.StandInLoader.*;
import static org.junit.jupiter.api.Assertions.*;

import artifacts.registry.*;
import com.aetherteam.aether.item.AetherItems;
import com.evandev.reliable_remover.api.ReliableRemoverAPI;
import com.google.gson.*;
import dev.selvalia.modpackcompat.buckler.EthiumBucklerRegistration;
import dev.selvalia.modpackcompat.equipment.*;
import io.wispforest.accessories.api.*;
import java.io.InputStreamReader;
import java.util.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentPatch;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModList;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import org.junit.jupiter.api.Test;

/** Items, tabs, capabilities, default components, tooltips and their resources. */
class ItemsTest {
  static final JsonObject LANG = json("lang/en_us.json");
  static final String BACKPACKS = "modular_backpacks:modular_backpacks_tab";

  static JsonObject json(String path) {
    // Assets are read from /assets/selvalia_compat/, so path is relative to that folder.
    return JsonParser.parseReader(new InputStreamReader(ItemsTest.class.getResourceAsStream("/assets/selvalia_compat/" + path))).getAsJsonObject();
  }
  static Item item(String id) { return BuiltInRegistries.ITEM.get(ResourceLocation.parse(id)); }
  static boolean inTab(String tab, Item item) { return TABS.get(ResourceLocation.parse(tab)).stream().anyMatch(s -> s.is(item)); }

  static void without(String mod, Runnable run) {
    var mods = new HashSet<>(ALL_MODS);
    mods.remove(mod);
    ModList.get().setLoaded(mods);
    // The finally restores ALL_MODS even when an assertion inside run fails.
    try { run.run(); } finally { ModList.get().setLoaded(ALL_MODS); }
  }

  static void registered(Item item, String path, String tab) {
    assertSame(item, item("selvalia_compat:" + path));
    // The item needs a lang entry for its description id and a model JSON that has a parent.
    assertTrue(LANG.has(item.getDescriptionId()) && json("models/item/" + path + ".json").has("parent"));
    assertTrue(inTab(tab, item));
    // An Accessory item must be returned by the accessory API as itself, and any other item must
    // give null.
    assertSame(item instanceof Accessory ? item : null, AccessoriesAPI.getAccessory(item));
  }

  static List<String> tooltip(Item item, boolean shift, Component... lines) {
    var list = new ArrayList<>(List.of(lines));
    var stack = new ItemStack(item);
    // Screen.shiftDown is a static flag, reset in finally so a failed assertion doesn't leave
    // shift held for later tests.
    Screen.shiftDown = shift;
    try {
      item.appendHoverText(stack, Item.TooltipContext.EMPTY, list, TooltipFlag.NORMAL);
      NeoForge.EVENT_BUS.post(new ItemTooltipEvent(stack, player, list, TooltipFlag.NORMAL));
    } finally { Screen.shiftDown = false; }
    var keys = list.stream().map(Component::getString).toList();
    // Each line that contains selvalia must be a key in en_us.json, so a missing translation fails
    // with that key as the message.
    keys.forEach(k -> assertTrue(!k.contains("selvalia") || LANG.has(k), k));
    return keys;
  }

  @Test
  void j3ConfectioneryBuckets() {
    var bucket = new ItemStack(item("create_confectionery:chocolate_bucket"));
    // The chocolate bucket gets a fluid handler whose container is the same stack, while a
    // chocolate bar and the vanilla water bucket get none.
    assertSame(bucket, Capabilities.FluidHandler.ITEM.getCapability(bucket, null).getContainer());
    for (String other : List.of("create_confectionery:bar_of_black_chocolate", "minecraft:water_bucket"))
      assertNull(Capabilities.FluidHandler.ITEM.getCapability(new ItemStack(item(other)), null));
  }

  @Test
  void j4NoveltyHat() {
    var type = ModDataComponents.ATTRIBUTE_MODIFIERS.get();
    Item hat = ModItems.NOVELTY_DRINKING_HAT.value(), target = item("alexsmobs:novelty_hat");
    var modifiers = hat.components().get(type);
    // The hat shares the exact modifiers instance with the alexsmobs novelty hat. Clearing it on
    // the hat and reposting the event must not lose the target's copy, and the hat's copy is put
    // back afterward.
    assertSame(modifiers, target.components().get(type));
    hat.modifyDefaultComponentsFrom(DataComponentPatch.builder().remove(type).build());
    MOD_BUS.post(new ModifyDefaultComponentsEvent());
    hat.modifyDefaultComponentsFrom(DataComponentPatch.builder().set(type, modifiers).build());
    assertSame(modifiers, target.components().get(type));
    assertNotNull(modifiers);
  }

  @Test
  void j5CleaversAndGloves() {
    // The 1e-5 tolerance covers float rounding in the stored attack values.
    assertArrayEquals(new float[] {3.5F, -3.1F, 1F, -3F}, new float[] {ETHIUM_CLEAVER.getAttackDamage(), ETHIUM_CLEAVER.getAttackSpeed(),
        WARDEN_CLEAVER.getAttackDamage(), WARDEN_CLEAVER.getAttackSpeed()}, 1e-5F);
    registered(ETHIUM_CLEAVER, "ethium_cleaver", "ethium_reimagined:ethium");
    registered(ETHIUM_GLOVES, "ethium_gloves", "ethium_reimagined:ethium");
    registered(WARDEN_CLEAVER, "warden_cleaver", "deeperdarker:deeper_darker");
    registered(WARDEN_GLOVES, "warden_gloves", "deeperdarker:deeper_darker");
  }

  @Test
  void j6SculkRing() {
    registered(SculkRingRegistration.SCULK_RING, "sculk_ring", "aether:armor_and_accessories");
  }

  @Test
  void j7EthiumBuckler() {
    Item buckler = EthiumBucklerRegistration.ETHIUM_BUCKLER;
    registered(buckler, "ethium_buckler", BACKPACKS);
    var stack = new ItemStack(buckler);
    assertTrue(buckler.isValidRepairItem(stack, new ItemStack(item("ethium_reimagined:ethium_ingot"))));
    assertFalse(buckler.isValidRepairItem(stack, new ItemStack(ETHIUM_CLEAVER)));
    String mb = "tooltip.modular_backpacks.", eb = "tooltip.selvalia_compat.ethium_buckler.";
    // Without shift, only the module line and the hold_shift hint appear; with shift, the hint is
    // replaced by the right-click line and five numbered ethium buckler lines.
    assertEquals(List.of(mb + "backpack_module", mb + "hold_shift"), tooltip(buckler, false));
    assertEquals(List.of(mb + "backpack_module", mb + "backpack_rightclick", eb + 1, eb + 2, eb + 3, eb + 4, eb + 5), tooltip(buckler, true));
  }

  @Test
  void j8OneRing() {
    var ring = OneRingRegistration.THE_ONE_RING;
    registered(ring, "the_one_ring", "aether:armor_and_accessories");
    assertSame(OneRingRegistration.WHOOSH, BuiltInRegistries.SOUND_EVENT.get(id("one_ring_whoosh")));
    assertTrue(json("sounds.json").has("one_ring_whoosh"));
    // The invisibility cloak must appear in no creative tab.
    TABS.keySet().forEach(tab -> assertFalse(inTab(tab + "", AetherItems.INVISIBILITY_CLOAK.get())));
    var map = ReliableRemoverAPI.DYNAMIC_REPLACEMENTS;
    String id = "selvalia_compat:the_one_ring";
    var expected = Map.of(id, Map.of("aether:invisibility_cloak", id));
    // The ring replaces the cloak in the reliable_remover dynamic map, keyed by the ring's own id.
    assertEquals(expected, map);
    // Setup is replayed twice: with reliable_remover removed, which must leave the map empty, and
    // with none removed, a name that takes away no loaded mod, which must rebuild the map.
    for (String mod : List.of("reliable_remover", "none")) without(mod, () -> {
      map.clear();
      var event = new FMLCommonSetupEvent();
      MOD_BUS.post(event);
      event.runEnqueuedWork();
      assertEquals(mod.equals("none") ? expected : Map.of(), map);
    });
    Component armor = Component.translatable("attribute.name.generic.armor"), keep = Component.literal("keep");
    // Armor modifier lines, whether translated or literal, are stripped from the ring's tooltip
    // while other lines stay, and shift adds the inscription line.
    assertEquals(List.of("keep"), tooltip(ring, false, Component.translatable("attribute.modifier.plus.0", 1, armor), Component.literal("+1 ").append(armor), keep));
    assertEquals(List.of("keep", "tooltip.selvalia_compat.the_one_ring.inscription"), tooltip(ring, true, armor, keep));
  }

  @Test
  void j9WardenGlovesTooltip() {
    assertEquals(List.of(), tooltip(WARDEN_GLOVES, false));
    assertEquals(List.of("tooltip.selvalia_compat.warden_gloves.quiet_mining"), tooltip(WARDEN_GLOVES, true));
  }

  @Test
  void bucklerNeedsBothMods() {
    var loaded = EthiumBucklerRegistration.ETHIUM_BUCKLER;
    var bus = BusBuilder.builder().build();
    bus.register(EthiumBucklerRegistration.class);
    var tab = ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.parse(BACKPACKS));
    for (String mod : List.of("none", "modular_backpacks", "ethium_reimagined")) without(mod, () -> {
      // Clearing the static field lets each run register afresh, and it is put back before the
      // assertion so a failure can't leave it null.
      EthiumBucklerRegistration.ETHIUM_BUCKLER = null;
      var items = new Registry<Item>(Registries.ITEM, null);
      var entries = new ArrayList<ItemStack>();
      bus.post(new RegisterEvent(Registries.ITEM, items));
      bus.post(new BuildCreativeModeTabContentsEvent(tab, entries));
      EthiumBucklerRegistration.ETHIUM_BUCKLER = loaded;
      // With both mods loaded, one item is registered and one tab entry is added, for a total of
      // 2; with either mod missing, neither happens.
      assertEquals(mod.equals("none") ? 2 : 0, items.stream().count() + entries.size());
    });
  }
}
