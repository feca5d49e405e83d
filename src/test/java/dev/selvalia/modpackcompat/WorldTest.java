/*
 * Checks world rules on a server of its own, seeded 1, whose generator fills y below 40 with
 * water, 40 to 69 with stone and the rest with air: biome limits on two mobs, the Devils Hole
 * pupfish chunk for spawning and fishing, Tide reading info items from accessory slots,
 * pocket-watch freezes, the Etched bard being off, and Tempad rendering and workstation drops. S,
 * O and N are shared by every test; spawn() replaces O's biome and join() adds a player to the
 * shared list, so each test sets the state it reads.
 */
package dev.selvalia.modpackcompat;

import static net.minecraft.world.entity.MobSpawnType.*;
import static org.junit.jupiter.api.Assertions.*;

import com.github.alexthe666.alexsmobs.entity.EntityDevilsHolePupfish;
import com.github.alexthe666.alexsmobs.world.AMWorldData;
import com.li64.tide.compat.CompatHelper;
import com.li64.tide.data.fishing.*;
import com.li64.tide.data.informational.FishingInfoManager;
import com.li64.tide.data.item.*;
import com.li64.tide.registries.entities.TideFishEntity;
import com.mojang.authlib.GameProfile;
import dev.selvalia.modpackcompat.client.TempadRenderer;
import earth.terrarium.tempad.client.compat.CuriosRenderer;
import earth.terrarium.tempad.common.block.WorkstationBE;
import gg.moonflower.etched.core.registry.EtchedVillagers;
import io.wispforest.accessories.api.AccessoriesCapability;
import io.wispforest.accessories.api.client.*;
import io.wispforest.accessories.api.slot.SlotReference;
import java.lang.reflect.Field;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import org.junit.jupiter.api.Test;

/** The world rules on a small world of its own whose water lies under stone. */
class WorldTest {
  static final MinecraftServer S = new MinecraftServer(1L, new NoiseBasedChunkGenerator((x, y, z) -> (y < 40 ? Blocks.WATER : y < 70 ? Blocks.STONE : Blocks.AIR).defaultBlockState()));
  static final ServerLevel O = S.overworld(), N = S.getLevel(Level.NETHER);
  static final EntityType<TideFishEntity> FISH = new EntityType<>(TideFishEntity::new);
  static final Item WATCH = item("tide:enchanted_pocket_watch"), PUPFISH = item("tide:devils_hole_pupfish");
  /**
   * Persistent-data key holding the game time at which a frozen mob thaws.
   */
  static final String UNTIL = "PackagedCorePocketWatchUntil";

  static Item item(String id) { return BuiltInRegistries.ITEM.get(ResourceLocation.parse(id)); }

  /**
   * The type has a null factory; the test only passes it to spawn-rule checks.
   */
  static EntityType<?> type(String id) { return Registry.register(BuiltInRegistries.ENTITY_TYPE, ResourceLocation.parse(id), new EntityType<Mob>(null)); }

  static boolean spawn(EntityType<?> type, MobSpawnType reason, String biome) {
    // Gives O a fresh biome under the named key, so the spawn rules see that key at any position.
    O.biome = new Holder.Reference<>(ResourceKey.create(ResourceKey.createRegistryKey(ResourceLocation.parse("worldgen/biome")), ResourceLocation.parse(biome)), new Biome());
    // Always checks (0, 64, 0), which the generator fills with stone.
    return SpawnPlacements.checkSpawnRules(type, O, reason, new BlockPos(0, 64, 0), O.random);
  }

  static TideFishEntity fish(ServerLevel level) { TideFishEntity fish = FISH.create(level); level.addFreshEntity(fish); return fish; }

  static ServerPlayer join() { ServerPlayer p = new ServerPlayer(S, O, new GameProfile(UUID.randomUUID(), "P")); S.getPlayerList().placeNewPlayer(p); return p; }

  static void use(ServerPlayer p, LivingEntity target) {
    // Clearing the cooldown lets the same player use the watch again in the same tick.
    p.getCooldowns().removeCooldown(WATCH);
    WATCH.interactLivingEntity(new ItemStack(WATCH), p, target, InteractionHand.MAIN_HAND);
  }

  @Test
  void spawnRulesKeepTwoMobsInTheirBiome() {
    EntityType<?> guzzler = type("sons_of_sins:betrayed_guzzler"), weaver = type("etcetera:weaver");
    String heap = "biomesoplenty:visceral_heap", nest = "biomesoplenty:spider_nest";
    // The guzzler is refused naturally and at chunk generation outside visceral_heap, but a spawn
    // egg still places it there.
    assertFalse(spawn(guzzler, NATURAL, nest));
    assertFalse(spawn(guzzler, CHUNK_GENERATION, nest));
    assertTrue(spawn(guzzler, SPAWN_EGG, nest));
    assertTrue(spawn(guzzler, NATURAL, heap));
    assertFalse(spawn(weaver, CHUNK_GENERATION, heap));
    assertTrue(spawn(weaver, NATURAL, nest));
    assertTrue(spawn(EntityType.ITEM, NATURAL, heap));
  }

  @Test
  void pupfishSpawnsAndIsCaughtOnlyInItsChunk() throws Exception {
    Field failed = AMWorldData.class.getDeclaredField("noPupfishChunk");
    failed.setAccessible(true);
    // Marks the overworld data as lacking a pupfish chunk; after one server tick the nether data
    // reports a chunk and is dirty.
    failed.set(AMWorldData.get(O), true);
    S.tickServer(() -> true);
    AMWorldData data = AMWorldData.get(N);
    ChunkPos chunk = data.getPupfishChunk();
    assertTrue(data.isDirty());
    // in is the middle of the pupfish chunk at y 30, inside the water band; out is 16 blocks east,
    // so it lies in the next chunk.
    BlockPos in = new BlockPos(chunk.getMiddleBlockX(), 30, chunk.getMiddleBlockZ()), out = new BlockPos(in.x() + 16, 30, in.z());
    // Flag 3 is the standard block-update plus client-notify combination.
    O.setBlock(in, Blocks.WATER.defaultBlockState(), 3);
    EntityType<EntityDevilsHolePupfish> type = new EntityType<>(EntityDevilsHolePupfish::new);
    Set<MobSpawnType> anywhere = EnumSet.of(BUCKET, SPAWN_EGG, COMMAND, DISPENSER, SPAWNER);
    for (MobSpawnType reason : MobSpawnType.values()) {
      // Outside the chunk only the five reasons in anywhere pass; inside it every reason but
      // NATURAL and CHUNK_GENERATION passes.
      assertEquals(anywhere.contains(reason), EntityDevilsHolePupfish.canPupfishSpawn(type, O, reason, out, O.random));
      assertEquals(reason != NATURAL && reason != CHUNK_GENERATION, EntityDevilsHolePupfish.canPupfishSpawn(type, O, reason, in, O.random));
    }
    EntityDevilsHolePupfish pupfish = type.create(O);
    pupfish.setPos(in.x(), 30, in.z());
    assertFalse(pupfish.checkSpawnRules(O, NATURAL));
    FishData caught = new FishData(BuiltInRegistries.ITEM.wrapAsHolder(PUPFISH), List.of());
    // A caught pupfish is kept only in the overworld inside its chunk, not outside it or in the
    // nether at the same position.
    assertTrue(caught.shouldKeep(new FishingContext(O, in)));
    assertFalse(caught.shouldKeep(new FishingContext(O, out)));
    assertFalse(caught.shouldKeep(new FishingContext(N, in)));
    // The watch has no such limit, and only the pupfish is bucketable by default.
    assertTrue(new FishData(BuiltInRegistries.ITEM.wrapAsHolder(WATCH), List.of()).shouldKeep(new FishingContext(O, out)));
    ComponentItemDataKey<Boolean> bucketable = new ComponentItemDataKey<>(TideDataComponents.IS_BUCKETABLE);
    assertTrue(bucketable.getOrDefault(new ItemStack(PUPFISH), false));
    assertFalse(bucketable.getOrDefault(new ItemStack(WATCH), false));
  }

  @Test
  void tideReadsInfoItemsWornAsAccessories() {
    ServerPlayer p = join();
    // Binds only the watch into the informational tag, so the pupfish in charm slot 0 is skipped
    // and the result is just the watch.
    BuiltInRegistries.ITEM.bindTag(FishingInfoManager.INFORMATIONAL, WATCH);
    AccessoriesCapability.get(p).getContainer("charm").setStack(0, new ItemStack(PUPFISH));
    AccessoriesCapability.get(p).getContainer("charm").setStack(1, new ItemStack(WATCH));
    ArrayList<Item> items = new ArrayList<>();
    CompatHelper.addInformationItemsFromAccessories(p, items);
    assertEquals(List.of(WATCH), items);
  }

  @Test
  void pocketWatchFreezeIsOwnedAndReleasedAcrossLevels() {
    ServerPlayer p = join();
    TideFishEntity first = fish(N), second = fish(O);
    use(p, first);
    assertTrue(first.tide$isFrozen());
    // The deadline is 300 ticks past the game time of the level the fish is in, here the nether.
    assertEquals(N.getGameTime() + 300, first.getPersistentData().getLong(UNTIL));
    use(p, second);
    // Using the watch on a second fish in another level releases the first, so a player holds one
    // frozen mob at a time.
    assertFalse(first.tide$isFrozen());
    assertTrue(second.tide$isFrozen());
    second.tick();
    assertTrue(second.tide$isFrozen());
    S.getPlayerList().remove(p);
    second.tick();
    assertFalse(second.tide$isFrozen());
  }

  @Test
  void frozenMobThawsAtItsDeadlineWhichIsNeverExtended() {
    TideFishEntity fish = fish(O);
    fish.tide$setFrozen(true);
    S.tickServer(() -> true);
    // Freezing without the watch still gets a deadline 300 ticks ahead once the server ticks.
    assertEquals(O.getGameTime() + 300, fish.getPersistentData().getLong(UNTIL));
    PocketWatchTimer.schedule(fish, 1);
    long until = O.getGameTime() + 20;
    for (int i = 0; i < 19; i++) S.tickServer(() -> true);
    assertTrue(fish.tide$isFrozen());
    // After 19 ticks the fish is still frozen and the stored deadline has not moved; the 20th tick
    // thaws it.
    assertEquals(until, fish.getPersistentData().getLong(UNTIL));
    S.tickServer(() -> true);
    assertFalse(fish.tide$isFrozen());
  }

  @Test
  void etchedBardIsOff() {
    EtchedVillagers.addVillageHouses();
    assertTrue(EtchedVillagers.VILLAGE_HOUSES.isEmpty());
    // After the house hook runs, no village houses are added and the bard job reports disabled.
    assertFalse(EtchedVillagers.isBardJobEnabled());
  }

  @Test
  void tempadDevicesRenderOnPlayersOnlyAndWorkstationDropsBelts() {
    Item tempad = item("tempad:tempad"), chronometer = item("tempad:chronometer");
    assertTrue(AccessoriesRendererRegistry.getRenderer(chronometer) instanceof TempadRenderer);
    // Each lookup returns a new TempadRenderer instance.
    assertNotSame(AccessoriesRendererRegistry.getRenderer(chronometer), AccessoriesRendererRegistry.getRenderer(chronometer));
    AccessoryRenderer renderer = AccessoriesRendererRegistry.getRenderer(tempad);
    AbstractClientPlayer p = new AbstractClientPlayer(Minecraft.getInstance().level, new GameProfile(UUID.randomUUID(), "C")) {};
    for (LivingEntity e : List.of(p, FISH.create(Minecraft.getInstance().level))) {
      renderer.render(new ItemStack(tempad), SlotReference.of(e, "charm", 0), null, null, null, 0, 0, 0, 0, 0, 0, 0);
    }
    // Of a player and a fish both wearing a tempad, only the player is drawn; the list is cleared
    // afterwards because CuriosRenderer.INSTANCE is shared.
    assertEquals(List.of(p), CuriosRenderer.INSTANCE.drawn.stream().map(d -> d.slot().entity()).toList());
    CuriosRenderer.INSTANCE.drawn.clear();
    BlockPos at = new BlockPos(3, 70, 3);
    WorkstationBE workstation = new WorkstationBE(N, at);
    List<ItemStack> dropped = new ArrayList<>();
    // Up to 50 ticks, resetting downloadTime to 1 each time and stopping once any item entity
    // appears at the workstation's block in the nether.
    for (int i = 0; i < 50 && dropped.isEmpty(); i++) {
      workstation.downloadTime = 1;
      workstation.tick();
      for (Entity e : N.getAllEntities()) if (e instanceof ItemEntity drop && e.blockPosition().equals(at)) dropped.add(drop.getItem());
    }
    // Exactly one stack must drop, of belt connectors, with at most 2 in it.
    assertTrue(dropped.size() == 1 && dropped.get(0).is(item("create:belt_connector")) && dropped.get(0).getCount() <= 2);
  }
}
