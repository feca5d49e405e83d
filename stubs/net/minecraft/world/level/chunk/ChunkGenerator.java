// Stand-in for Minecraft 1.21.1 net.minecraft.world.level.chunk.ChunkGenerator: what shapes a level's terrain.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.RandomState;

public abstract class ChunkGenerator {
  public abstract NoiseColumn getBaseColumn(int x, int z, LevelHeightAccessor level, RandomState random);
}
