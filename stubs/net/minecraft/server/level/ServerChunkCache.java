// Stand-in for Minecraft ServerChunkCache.
package net.minecraft.server.level;

import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.RandomState;

public class ServerChunkCache {
  private final ChunkGenerator generator;
  /**
   * Not built from the world seed, unlike Minecraft's random state.
   */
  private final RandomState randomState = new RandomState();

  public ServerChunkCache(ChunkGenerator generator) { this.generator = generator; }

  public ChunkGenerator getGenerator() { return generator; }
  public RandomState randomState() { return randomState; }
}
