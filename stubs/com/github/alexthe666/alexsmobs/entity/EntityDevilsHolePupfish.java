// Stand-in for Alex's Mobs EntityDevilsHolePupfish.
package com.github.alexthe666.alexsmobs.entity;

import com.github.alexthe666.alexsmobs.world.AMWorldData;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Blocks;

public class EntityDevilsHolePupfish extends Mob {
  public EntityDevilsHolePupfish(EntityType<? extends EntityDevilsHolePupfish> type, Level level) { super(type, level); }

  public static boolean canPupfishSpawn(EntityType<EntityDevilsHolePupfish> type, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) {
    AMWorldData data = AMWorldData.get(level.getLevel());
    return reason == MobSpawnType.SPAWNER || level.getBlockState(pos).is(Blocks.WATER) && data != null && data.isInPupfishChunk(pos);
  }

  @Override
  public boolean checkSpawnRules(LevelAccessor level, MobSpawnType reason) {
    AMWorldData data = AMWorldData.get(level());
    return reason != MobSpawnType.NATURAL && reason != MobSpawnType.CHUNK_GENERATION || data != null && data.isInPupfishChunk(blockPosition());
  }
}
