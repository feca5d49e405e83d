// Stand-in for Minecraft LevelAccessor.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor extends LevelHeightAccessor {
  boolean isClientSide();
  MinecraftServer getServer();
  BlockState getBlockState(BlockPos pos);
  Holder<Biome> getBiome(BlockPos pos);
  boolean addFreshEntity(Entity entity);
}
