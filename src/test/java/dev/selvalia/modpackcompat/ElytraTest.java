/*
 * Tests that the shared player wears at most one elytra across the chest slot and the back
 * accessory slot. It also checks that armor in the back slot keeps only the modifiers meant for
 * its own armor slot and uses the armor renderer. Finally, it checks that soul elytra boosts from
 * SoulElytraBoostPacket and the elytraslot SoulElytraBoostPayload spawn a firework only when
 * allowed. Boosts run through CONTEXT, and boost counts and discards the rockets afterward. clear
 * resets the back slot, hand, chest, inventory elytras, flight, cooldown and cooldown config after
 * every test.
 */
package dev.selvalia.modpackcompat;

import static net.minecraft.world.entity.EquipmentSlot.*;
import static net.neoforged.fml.loading.StandInLoader.*;
import static org.junit.jupiter.api.Assertions.*;

import com.illusivesoulworks.elytraslot.common.integration.deeperdarker.SoulElytraBoostPayload;
import com.kyanite.deeperdarker.DeeperDarkerConfig;
import com.kyanite.deeperdarker.content.DDItems;
import com.kyanite.deeperdarker.network.SoulElytraBoostPacket;
import io.wispforest.accessories.api.AccessoriesAPI;
import io.wispforest.accessories.api.client.*;
import io.wispforest.accessories.api.slot.SlotReference;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import java.util.stream.*;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FireworkRocketEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import org.junit.jupiter.api.*;

/** One elytra, accessory armor attributes and renderers, the soul elytra boost. */
class ElytraTest {
  static final Item HAWK = item("alexsmobs:tarantula_hawk_elytra"), SOUL = DDItems.SOUL_ELYTRA.get();
  static final DeeperDarkerConfig.IntValue COOLDOWN = DeeperDarkerConfig.CONFIG.soulElytraCooldown;
  /**
   * enqueueWork runs the task on the calling thread and returns a finished future, so a packet's
   * effects are visible as soon as handle returns.
   */
  static final IPayloadContext CONTEXT = new IPayloadContext() {
    public Player player() { return player; }
    public CompletableFuture<Void> enqueueWork(Runnable task) { task.run(); return CompletableFuture.completedFuture(null); }
  };

  static Item item(String id) { return BuiltInRegistries.ITEM.get(ResourceLocation.parse(id)); }

  static SlotReference back() { return SlotReference.of(player, "back", 0); }

  static int boost(Consumer<IPayloadContext> handler) {
    handler.accept(CONTEXT);
    int n = 0;
    // Each rocket found is discarded, so the next call counts only rockets from its own boost.
    for (Entity e : player.serverLevel().getAllEntities()) if (e instanceof FireworkRocketEntity) { e.discard(); n++; }
    return n;
  }

  @AfterEach
  void clear() {
    back().setStack(ItemStack.EMPTY);
    for (EquipmentSlot slot : List.of(MAINHAND, CHEST)) player.setItemSlot(slot, ItemStack.EMPTY);
    // Only the 36 main inventory slots are scanned, which is where the chest check moves a second
    // elytra.
    for (int i = 0; i < 36; i++) if (ElytraEquipment.any(player.getInventory().getItem(i))) player.getInventory().setItem(i, ItemStack.EMPTY);
    player.stopFallFlying();
    player.getCooldowns().removeCooldown(SOUL);
    // 600 restores the config for other tests after the boost tests set it to 1 or -1.
    COOLDOWN.set(600);
  }

  @Test
  void oneElytraBetweenChestAndAccessories() {
    ItemStack hawk = new ItemStack(HAWK), elytra = new ItemStack(Items.ELYTRA);
    player.setItemSlot(CHEST, elytra);
    // With an elytra on the chest, a second elytra is refused in the back slot, while an unrelated
    // item such as a firework still fits.
    assertFalse(AccessoriesAPI.canInsertIntoSlot(hawk, back()));
    assertTrue(AccessoriesAPI.canInsertIntoSlot(new ItemStack(Items.FIREWORK_ROCKET), back()));
    player.setItemSlot(CHEST, ItemStack.EMPTY);
    assertTrue(AccessoriesAPI.canInsertIntoSlot(hawk, back()));
    assertTrue(elytra.canEquip(CHEST, player));
    back().setStack(hawk);
    assertFalse(elytra.canEquip(CHEST, player));
    player.setItemSlot(MAINHAND, elytra);
    // Using an elytra from the hand while the back slot holds one fails and returns the same
    // stack, leaving the chest empty.
    var used = Items.ELYTRA.use(player.level(), player, InteractionHand.MAIN_HAND);
    assertEquals(InteractionResult.FAIL, used.getResult());
    assertSame(elytra, used.getObject());
    assertTrue(player.getItemBySlot(CHEST).isEmpty());
    player.setItemSlot(MAINHAND, ItemStack.EMPTY);
    player.setItemSlot(CHEST, elytra);
    // An elytra put straight onto the chest while the back slot holds the hawk is moved into the
    // main inventory on the next server tick.
    server.tickServer(() -> true);
    assertTrue(player.getItemBySlot(CHEST).isEmpty());
    assertTrue(IntStream.range(0, 36).anyMatch(i -> player.getInventory().getItem(i).is(Items.ELYTRA)));
  }

  @Test
  void accessoryArmorAttributesAndRenderers() {
    // added returns the paths of the modifiers kept from a stack that carries one chest modifier c
    // and one head modifier h. A chest elytra keeps c, the hat keeps h and the vanilla elytra
    // keeps neither.
    assertEquals("c", added("deeperdarker:soul_elytra"));
    assertEquals("c", added("alexsmobs:tarantula_hawk_elytra"));
    assertEquals("h", added("alexsmobs:novelty_hat"));
    assertEquals("", added("minecraft:elytra"));
    for (var armor : Map.of(HAWK, CHEST, item("alexsmobs:novelty_hat"), HEAD).entrySet()) {
      ItemStack stack = new ItemStack(armor.getKey());
      List<Map.Entry<Holder<Attribute>, AttributeModifier>> own = new ArrayList<>();
      stack.forEachModifier(armor.getValue(), (attribute, modifier) -> own.add(Map.entry(attribute, modifier)));
      // Each armor item must carry exactly two modifiers for its own slot, and the accessory API
      // must return that same list in the same order.
      assertEquals(2, own.size());
      assertEquals(own, AccessoriesAPI.getAttributeModifiers(stack, player, "back", 0, false).modifiers());
    }
    assertSame(ArmorRenderingExtension.RENDERER, AccessoriesRendererRegistry.getRenderer(HAWK));
    assertSame(ArmorRenderingExtension.RENDERER, AccessoriesRendererRegistry.getRenderer(item("alexsmobs:novelty_hat")));
    assertNull(AccessoriesRendererRegistry.getRenderer(Items.ELYTRA));
  }

  static String added(String id) {
    ItemStack stack = new ItemStack(item(id));
    stack.set(DataComponents.ATTRIBUTE_MODIFIERS, new ItemAttributeModifiers(List.of(entry(CHEST, "c"), entry(HEAD, "h"))));
    return AccessoriesAPI.getAttributeModifiers(stack, player, "back", 0, false).modifiers().stream().map(e -> e.getValue().id().getPath()).collect(Collectors.joining());
  }

  static ItemAttributeModifiers.Entry entry(EquipmentSlot slot, String id) {
    return new ItemAttributeModifiers.Entry(Attributes.ARMOR, new AttributeModifier(ResourceLocation.parse(id), 3, AttributeModifier.Operation.ADD_VALUE), slot);
  }

  @Test
  void soulElytraBoostFromChestOrFlyingAccessory() {
    Consumer<IPayloadContext> packet = new SoulElytraBoostPacket(true)::handle;
    ItemStack worn = new ItemStack(SOUL);
    // With damage 1323 the worn accessory gives no rocket; after the damage is reset to 0 it gives
    // one.
    worn.set(DataComponents.DAMAGE, 1323);
    back().setStack(worn);
    player.startFallFlying();
    COOLDOWN.set(1);
    assertEquals(0, boost(packet));
    worn.set(DataComponents.DAMAGE, 0);
    assertEquals(1, boost(packet));
    // A second boost straight after is refused because the one-tick cooldown from the first is
    // still running, and one server tick clears it.
    assertEquals(0, boost(packet));
    server.tickServer(() -> true);
    back().setStack(ItemStack.EMPTY);
    worn.set(DataComponents.DAMAGE, 1323);
    player.setItemSlot(CHEST, worn);
    // On the chest, the same 1323 damage that blocked the accessory boost does not block this one.
    assertEquals(1, boost(packet));
    // A negative cooldown config refuses the boost and sends the no_cooldown message to the
    // player.
    COOLDOWN.set(-1);
    player.getCooldowns().removeCooldown(SOUL);
    assertEquals(0, boost(packet));
    assertEquals("item.deeperdarker.soul_elytra.no_cooldown", player.lastMessage.getString());
  }

  @Test
  void elytraSlotBoostReadsTheLiveCooldown() {
    Consumer<IPayloadContext> payload = new SoulElytraBoostPayload()::handle;
    back().setStack(new ItemStack(SOUL));
    player.startFallFlying();
    // The payload reads COOLDOWN when it is handled, so switching from -1 to 1 changes its result
    // without building a new payload.
    COOLDOWN.set(-1);
    player.lastMessage = null;
    assertEquals(0, boost(payload));
    assertNotNull(player.lastMessage);
    COOLDOWN.set(1);
    assertEquals(1, boost(payload));
    // The cooldown set by the payload boost lasts one tick: it is active right after the boost and
    // gone after one server tick.
    assertTrue(player.getCooldowns().isOnCooldown(SOUL));
    server.tickServer(() -> true);
    assertFalse(player.getCooldowns().isOnCooldown(SOUL));
  }
}
