// Stand-in for Minecraft ChunkGenerator.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.RandomState;

public abstract class ChunkGenerator {
  public abstract NoiseColumn getBaseColumn(int x, int z, LevelHeightAccessor level, RandomState random);
}
