// Stand-in for Minecraft Level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;

public abstract class Level implements LevelAccessor {
  public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("overworld"));
  public static final ResourceKey<Level> NETHER = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("the_nether"));
  public static final ResourceKey<Level> END = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("the_end"));

  public final boolean isClientSide;
  public final RandomSource random = RandomSource.create();
  private final ResourceKey<Level> dimension;
  private final Map<BlockPos, BlockState> blocks = new HashMap<>();
  protected final List<Entity> entities = new ArrayList<>();
  protected long gameTime;
  public Holder<Biome> biome;

  protected Level(ResourceKey<Level> dimension, boolean isClientSide) { this.dimension = dimension; this.isClientSide = isClientSide; }

  @Override public boolean isClientSide() { return isClientSide; }
  public ResourceKey<Level> dimension() { return dimension; }
  public long getGameTime() { return gameTime; }
  @Override public MinecraftServer getServer() { return null; }
  public RegistryAccess registryAccess() { return RegistryAccess.fromRegistryOfRegistries(BuiltInRegistries.REGISTRY); }
  /**
   * Fixed at -64 with 384 layers; Minecraft takes both from the dimension type.
   */
  @Override public int getMinBuildHeight() { return -64; }
  @Override public int getHeight() { return 384; }
  /**
   * Same biome for every position, null until the field is set.
   */
  @Override public Holder<Biome> getBiome(BlockPos pos) { return biome; }

  @Override public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

  /**
   * Ignores flags, sends no neighbour or client updates and always reports success; Minecraft
   * returns false outside the build height or for an unchanged state.
   */
  public boolean setBlock(BlockPos pos, BlockState state, int flags) {
    if (state.is(Blocks.AIR)) blocks.remove(pos); else blocks.put(pos, state);
    return true;
  }

  public boolean removeBlock(BlockPos pos, boolean isMoving) { return setBlock(pos, Blocks.AIR.defaultBlockState(), 3); }

  @Override
  public boolean addFreshEntity(Entity entity) {
    if (entity.isRemoved() || entities.contains(entity)) return false;
    entities.add(entity);
    return true;
  }

  public Entity getEntity(int id) {
    for (Entity entity : entities) if (entity.getId() == id && !entity.isRemoved()) return entity;
    return null;
  }

  public void broadcastEntityEvent(Entity entity, byte state) {}

  /**
   * Does nothing here, so no game-event listeners hear it, unlike a server level.
   */
  public void gameEvent(Holder<GameEvent> event, Vec3 pos, GameEvent.Context context) {}
}
