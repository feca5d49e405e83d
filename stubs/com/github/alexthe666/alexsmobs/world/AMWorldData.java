// Stand-in for Alex's Mobs AMWorldData.
package com.github.alexthe666.alexsmobs.world;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.*;

public class AMWorldData {
  /**
   * Data lives only in this in-memory map and is never written to disk, and setDirty only sets a
   * flag; in Alex's Mobs, AMWorldData is saved level data, so the pupfish chunk it finds persists
   * across restarts.
   */
  private static final Map<Level, AMWorldData> DATA = new WeakHashMap<>();
  private ServerLevel level;
  private ChunkPos pupfishChunk;
  private int pupfishChunkTime;
  private int pupfishSeedAddition;
  private long startPupfishSearchTimestamp = -1L;
  private boolean noPupfishChunk;
  private boolean dirty;

  public static AMWorldData get(Level world) {
    if (!(world instanceof ServerLevel serverLevel)) return null;
    ServerLevel overworld = serverLevel.getServer().getLevel(Level.OVERWORLD);
    return DATA.computeIfAbsent(overworld, key -> { AMWorldData data = new AMWorldData(); data.level = overworld; return data; });
  }

  public ChunkPos getPupfishChunk() { return pupfishChunk; }
  public boolean isInPupfishChunk(BlockPos pos) { return pupfishChunk != null && pupfishChunk.equals(new ChunkPos(pos)); }
  public void setDirty() { dirty = true; }
  public boolean isDirty() { return dirty; }

  public void tickPupfish() {
    if (noPupfishChunk) return;
    if (pupfishChunk == null && startPupfishSearchTimestamp == -1L) startPupfishSearchTimestamp = level.getGameTime();
    if (pupfishChunk == null && pupfishChunkTime % 10 == 0) {
      if (level.getGameTime() - startPupfishSearchTimestamp > 6000L) noPupfishChunk = true;
      else if ((Object) level.getChunkSource().getGenerator() instanceof NoiseBasedChunkGenerator generator) {
        Random random = new Random(level.getSeed() + pupfishSeedAddition++);
        ChunkPos check = new ChunkPos((random.nextInt(2000) - 1000) >> 4, (random.nextInt(2000) - 1000) >> 4);
        int maxWater = getWaterHeight(generator, level.getChunkSource().randomState(), (check.x << 4) + 7, (check.z << 4) + 7, level);
        if (maxWater > 31 && maxWater < 63) pupfishChunk = check;
      }
    }
    pupfishChunkTime++;
  }

  public int getWaterHeight(NoiseBasedChunkGenerator generator, RandomState random, int x, int z, LevelHeightAccessor world) {
    NoiseColumn column = generator.getBaseColumn(x, z, world, random);
    for (int y = world.getMaxBuildHeight() - 1; y >= world.getMinBuildHeight(); y--) if (!column.getBlock(y).is(Blocks.AIR)) return y + 1;
    return world.getMinBuildHeight();
  }
}
