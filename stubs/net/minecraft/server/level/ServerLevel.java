// Stand-in for Minecraft ServerLevel.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.BooleanSupplier;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.protocol.game.ClientboundEntityEventPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.*;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

public class ServerLevel extends Level implements ServerLevelAccessor {
  private final MinecraftServer server;
  private final ServerChunkCache chunkSource;
  private final long seed;
  public final List<ClientboundEntityEventPacket> entityEvents = new ArrayList<>();
  public final List<ParticleOptions> particles = new ArrayList<>();
  public final List<Holder<GameEvent>> gameEvents = new ArrayList<>();

  public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, ChunkGenerator generator, long seed) {
    super(dimension, false);
    this.server = server;
    this.chunkSource = new ServerChunkCache(generator);
    this.seed = seed;
  }

  @Override public ServerLevel getLevel() { return this; }
  @Override public MinecraftServer getServer() { return server; }
  public ServerChunkCache getChunkSource() { return chunkSource; }
  public long getSeed() { return seed; }

  public Iterable<Entity> getAllEntities() {
    entities.removeIf(Entity::isRemoved);
    return List.copyOf(entities);
  }

  public Entity getEntity(UUID uuid) {
    for (Entity entity : entities) if (entity.getUUID().equals(uuid) && !entity.isRemoved()) return entity;
    return null;
  }

  public void tick(BooleanSupplier hasTimeLeft) {
    gameTime++;
    for (Entity entity : List.copyOf(entities)) if (!entity.isRemoved()) tickNonPassenger(entity);
    entities.removeIf(Entity::isRemoved);
  }

  public void tickNonPassenger(Entity entity) {
    entity.tickCount++;
    if (!NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(entity)).isCanceled()) entity.tick();
    NeoForge.EVENT_BUS.post(new EntityTickEvent.Post(entity));
  }

  @Override
  public void broadcastEntityEvent(Entity entity, byte state) { entityEvents.add(new ClientboundEntityEventPacket(entity, state)); }

  /**
   * Records only the type and returns 1; Minecraft sends to nearby players and returns how many
   * received it.
   */
  public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed) {
    particles.add(type);
    return 1;
  }

  @Override
  public void gameEvent(Holder<GameEvent> event, Vec3 pos, GameEvent.Context context) { gameEvents.add(event); }
}
