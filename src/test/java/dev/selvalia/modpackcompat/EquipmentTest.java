/*
 * Tests the gloves, quiet mining, glove rendering and the One Ring on the shared server, level and
 * player. Several tests read recording lists on the level or client, such as gameEvents,
 * entityEvents, particles and playing sounds. They note the list size before an action and take
 * the sublist after it. clear empties the 41 inventory slots and every equipped accessory after
 * each test, so rings, gloves and cloaks don't carry over.
 */
package dev.selvalia.modpackcompat;

import static com.aetherteam.aether.item.EquipmentUtil.hasInvisibilityCloak;
import static dev.selvalia.modpackcompat.equipment.EquipmentItems.*;
import static dev.selvalia.modpackcompat.equipment.OneRingRegistration.*;
import static dev.selvalia.modpackcompat.equipment.OneRingTransitions.*;
import static io.wispforest.accessories.api.AccessoriesAPI.canInsertIntoSlot;
import static io.wispforest.accessories.api.client.AccessoriesRendererRegistry.*;
import static net.minecraft.world.entity.HumanoidArm.*;
import static net.minecraft.world.level.gameevent.GameEvent.BLOCK_DESTROY;
import static net.neoforged.fml.loading.StandInLoader.*;
import static org.junit.jupiter.api.Assertions.*;

import com.aetherteam.aether.attachment.AetherDataAttachments;
import com.aetherteam.aether.client.renderer.accessory.GlovesRenderer;
import com.aetherteam.aether.client.renderer.accessory.model.GlovesModel;
import com.aetherteam.aether.item.AetherItems;
import com.mojang.authlib.GameProfile;
import dev.selvalia.modpackcompat.equipment.SculkRingRegistration;
import io.wispforest.accessories.api.AccessoriesCapability;
import io.wispforest.accessories.api.slot.SlotReference;
import java.lang.reflect.Field;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.client.resources.sounds.AbstractSoundInstance;
import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.protocol.game.ClientboundEntityEventPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.armortrim.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.*;

/** Gloves, quiet mining, glove rendering and the One Ring. */
class EquipmentTest {
  static ServerLevel level() { return server.overworld(); }
  static SlotReference slot(LivingEntity entity, String name, int index) { return SlotReference.of(entity, name, index); }
  static ItemStack of(Item item) { return new ItemStack(item); }
  static ItemStack inv(int slot) { return player.getInventory().getItem(slot); }
  static void tick(int times) { for (int i = 0; i < times; i++) server.tickServer(() -> true); }

  @AfterEach
  void clear() {
    // 41 covers the 36 main slots plus the four armor slots and the offhand.
    for (int i = 0; i < 41; i++) player.getInventory().setItem(i, ItemStack.EMPTY);
    for (var entry : AccessoriesCapability.get(player).getAllEquipped()) entry.reference().setStack(ItemStack.EMPTY);
  }

  @Test
  void onePairOfGloves() {
    ItemStack warden = of(WARDEN_GLOVES);
    slot(player, "hand", 0).setStack(warden);
    // With warden gloves in hand slot 0, a second pair is refused for slot 1, while the worn pair
    // still fits its own slot.
    assertFalse(canInsertIntoSlot(of(ETHIUM_GLOVES), slot(player, "hand", 1)));
    assertTrue(canInsertIntoSlot(warden, slot(player, "hand", 0)));
    // Setting the second pair directly skips the insert check, and the next tick moves it into the
    // first free inventory slot.
    slot(player, "hand", 1).setStack(of(ETHIUM_GLOVES));
    tick(1);
    assertTrue(slot(player, "hand", 1).getStack().isEmpty());
    assertSame(warden, slot(player, "hand", 0).getStack());
    assertTrue(inv(0).is(ETHIUM_GLOVES));
    // With the main inventory full of cleavers, the extra gloves are dropped into the level
    // instead, where the loop below finds them as an ItemEntity.
    for (int i = 0; i < 36; i++) player.getInventory().setItem(i, of(WARDEN_CLEAVER));
    slot(player, "hand", 1).setStack(of(ETHIUM_GLOVES));
    tick(1);
    assertTrue(slot(player, "hand", 1).getStack().isEmpty());
    ItemEntity drop = null;
    for (Entity entity : level().getAllEntities()) if (entity instanceof ItemEntity item && item.getItem().is(ETHIUM_GLOVES)) drop = item;
    assertNotNull(drop);
    // The drop is discarded so it doesn't remain in the shared level for later tests.
    drop.discard();
  }

  List<Holder<GameEvent>> mine(BlockPos pos) {
    // Flag 3 asks setBlock to update neighbours and send the change to clients.
    level().setBlock(pos, Blocks.STONE.defaultBlockState(), 3);
    int start = level().gameEvents.size();
    assertTrue(player.gameMode.destroyBlock(pos));
    assertTrue(level().getBlockState(pos).is(Blocks.AIR));
    // The sublist is copied so that later events on the level can't change the returned list.
    return List.copyOf(level().gameEvents.subList(start, level().gameEvents.size()));
  }

  @Test
  void quietMining() {
    BlockPos pos = new BlockPos(3, 70, 3);
    // Bare hands give exactly one BLOCK_DESTROY event, while the same break with warden gloves
    // gives none.
    assertEquals(List.of(BLOCK_DESTROY), mine(pos));
    slot(player, "hand", 0).setStack(of(WARDEN_GLOVES));
    assertEquals(List.of(), mine(pos));
    // After the gloved break, an unrelated event from the player and a BLOCK_DESTROY with no
    // entity both still pass, so the suppression ends with destroyBlock and does not cover the
    // player's other events.
    Holder<GameEvent> other = Holder.direct(new GameEvent(16));
    int start = level().gameEvents.size();
    level().gameEvent(other, Vec3.atCenterOf(pos), GameEvent.Context.of(player));
    level().gameEvent(BLOCK_DESTROY, Vec3.atCenterOf(pos), GameEvent.Context.of(null));
    assertEquals(List.of(other, BLOCK_DESTROY), level().gameEvents.subList(start, level().gameEvents.size()));
  }

  @Test
  void gloveClient() throws Exception {
    assertInstanceOf(GlovesRenderer.class, getRenderer(ETHIUM_GLOVES));
    // Both rings have a renderer entry that resolves to null.
    for (Item ring : List.of(SculkRingRegistration.SCULK_RING, THE_ONE_RING)) assertTrue(hasRenderer(ring) && getRenderer(ring) == null);
    ItemStack gloves = of(WARDEN_GLOVES), ethium = of(ETHIUM_GLOVES);
    assertEquals("plain", gloveModel(gloves));
    // The trim material name picks the model through the glove_trim property and the item's
    // overrides, giving glove_trim_<material>.
    gloves.set(DataComponents.TRIM, new ArmorTrim(Holder.direct(new TrimMaterial("netherite", Map.of())), null));
    ethium.set(DataComponents.TRIM, new ArmorTrim(Holder.direct(new TrimMaterial("selvalia_deep_aether_skyjade", Map.of())), null));
    assertEquals("selvalia_compat:item/glove_trim_netherite", gloveModel(gloves));
    assertEquals("selvalia_compat:item/glove_trim_selvalia_deep_aether_skyjade", gloveModel(ethium));
    Item tempad = BuiltInRegistries.ITEM.get(ResourceLocation.parse("tempad:tempad"));
    // With a tempad in hand slot 0, the third-person render draws only LEFT, while the trim
    // model's right arm, read by reflection, stays visible.
    slot(player, "hand", 0).setStack(of(tempad));
    GlovesRenderer renderer = (GlovesRenderer) getRenderer(WARDEN_GLOVES);
    renderer.render(gloves, slot(player, "gloves", 0), null, null, null, 0, 0, 0, 0, 0, 0, 0);
    assertEquals(List.of(LEFT), renderer.drawnArms);
    Field model = GlovesRenderer.class.getDeclaredField("glovesTrimModel");
    model.setAccessible(true);
    assertTrue(((GlovesModel) model.get(renderer)).rightArm.visible);
    var client = new AbstractClientPlayer(Minecraft.getInstance().level, new GameProfile(UUID.randomUUID(), "Client")) {};
    // On a client player, a tempad in hand slot 1 leaves only RIGHT in drawnArms after both
    // first-person calls.
    slot(client, "hand", 1).setStack(of(tempad));
    renderer.renderFirstPerson(gloves, null, null, 0, client, null, RIGHT);
    renderer.renderFirstPerson(gloves, null, null, 0, client, null, LEFT);
    assertEquals(List.of(RIGHT), renderer.drawnArms);
  }

  /** The game's rule: the clamped value picks the last override whose threshold it reaches. */
  String gloveModel(ItemStack stack) {
    // The property is called with no level or entity and a seed of 0, so the value depends on the
    // stack alone.
    float value = ItemProperties.getProperty(stack, id("glove_trim")).call(stack, null, null, 0);
    String model = "plain";
    // Overrides are scanned in file order and each match replaces the one before, so an untrimmed
    // stack that reaches no threshold stays plain.
    for (var override : ItemsTest.json("models/item/" + BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath() + ".json").getAsJsonArray("overrides"))
      if (value >= override.getAsJsonObject().getAsJsonObject("predicate").get("selvalia_compat:glove_trim").getAsFloat()) model = override.getAsJsonObject().get("model").getAsString();
    return model;
  }

  List<Byte> events(int start) {
    // Only packets whose entity resolves to the shared player are kept, mapped to their event id
    // bytes.
    return level().entityEvents.subList(start, level().entityEvents.size()).stream().filter(packet -> packet.getEntity(level()) == player).map(ClientboundEntityEventPacket::getEventId).toList();
  }

  void assertInvisible(boolean invisible) {
    // The Aether cloak check and the AETHER_PLAYER attachment flag must both agree.
    assertEquals(invisible, hasInvisibilityCloak(player));
    assertEquals(invisible, player.getData(AetherDataAttachments.AETHER_PLAYER).isWearingInvisibilityCloak());
  }

  @Test
  void oneRingTransitions() {
    SlotReference ring = slot(player, "ring", 0);
    int start = level().entityEvents.size();
    ring.setStack(of(THE_ONE_RING));
    // Putting the ring on sends STOP then PLAY, and invisibility starts on the 20th tick, not
    // after 19; taking the ring off mirrors this.
    assertEquals(List.of(STOP, PLAY), events(start));
    tick(19);
    assertInvisible(false);
    tick(1);
    assertInvisible(true);
    start = level().entityEvents.size();
    ring.setStack(ItemStack.EMPTY);
    assertEquals(List.of(STOP, PLAY), events(start));
    tick(19);
    assertInvisible(true);
    tick(1);
    assertInvisible(false);
    // Removing the ring 10 ticks into a new wait sends only STOP, and the cloak never turns on
    // afterward.
    ring.setStack(of(THE_ONE_RING));
    tick(10);
    start = level().entityEvents.size();
    ring.setStack(ItemStack.EMPTY);
    assertEquals(List.of(STOP), events(start));
    tick(20);
    assertFalse(hasInvisibilityCloak(player));
  }

  @Test
  void whoosh() {
    Minecraft minecraft = Minecraft.getInstance();
    List<Byte> handled = new ArrayList<>();
    // A plain entity on the client level records each event id its own handler receives, showing
    // which ids the listener passes through.
    Entity wearer = new Entity(EntityType.ITEM, minecraft.level) {
      @Override public void handleEntityEvent(byte id) { handled.add(id); }
    };
    minecraft.level.addFreshEntity(wearer);
    var listener = new ClientPacketListener(minecraft);
    var playing = minecraft.getSoundManager().playing;
    int start = playing.size();
    // PLAY starts the whoosh sound and STOP removes it, while id 2 reaches the entity's own
    // handler without touching the sounds; PLAY and STOP do not reach that handler.
    listener.handleEntityEvent(new ClientboundEntityEventPacket(wearer, PLAY));
    assertEquals(WHOOSH.getLocation(), ((AbstractSoundInstance) playing.get(start)).getLocation());
    listener.handleEntityEvent(new ClientboundEntityEventPacket(wearer, (byte) 2));
    assertEquals(start + 1, playing.size());
    listener.handleEntityEvent(new ClientboundEntityEventPacket(wearer, STOP));
    assertEquals(start, playing.size());
    assertEquals(List.of((byte) 2), handled);
    wearer.discard();
  }

  @Test
  void cloakReplacedByRing() {
    Item cloak = AetherItems.INVISIBILITY_CLOAK.get();
    // The cloak is refused in the cape slot. After one tick, the cloaks on the ground, in
    // inventory slot 5 and in the cape slot have become rings, and the cape copy has moved to
    // inventory slot 0.
    assertFalse(canInsertIntoSlot(of(cloak), slot(player, "cape", 0)));
    ItemEntity ground = new ItemEntity(level(), 0, 64, 0, of(cloak));
    level().addFreshEntity(ground);
    player.getInventory().setItem(5, of(cloak));
    slot(player, "cape", 0).setStack(of(cloak));
    tick(1);
    assertTrue(ground.getItem().is(THE_ONE_RING));
    assertTrue(inv(5).is(THE_ONE_RING));
    assertTrue(slot(player, "cape", 0).getStack().isEmpty());
    assertTrue(inv(0).is(THE_ONE_RING));
    ground.discard();
  }

  @Test
  void ringInLava() {
    // Spawned at y -200, the ring is lifted to -63 within one tick and given a lifespan of
    // Integer.MAX_VALUE.
    ItemEntity ring = new ItemEntity(level(), 0.5, -200, 0.5, of(THE_ONE_RING));
    level().addFreshEntity(ring);
    tick(1);
    assertEquals(-63, ring.getY());
    assertEquals(Integer.MAX_VALUE, ring.lifespan);
    BlockPos pos = ring.blockPosition();
    level().setBlock(pos, Blocks.LAVA.defaultBlockState(), 3);
    // The ring gets 59 ticks in lava, one tick out of it, then 59 more, and survives, so leaving
    // lava resets the count; the next tick, the 60th in a row, removes it with 30 particles.
    tick(59);
    level().removeBlock(pos, false);
    tick(1);
    level().setBlock(pos, Blocks.LAVA.defaultBlockState(), 3);
    tick(59);
    assertFalse(ring.isRemoved());
    int particles = level().particles.size();
    tick(1);
    assertTrue(ring.isRemoved());
    assertEquals(30, level().particles.size() - particles);
    level().removeBlock(pos, false);
  }
}
