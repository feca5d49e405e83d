// Stand-in for Minecraft SpawnPlacements.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;

public class SpawnPlacements {
  private static final Map<EntityType<?>, SpawnPredicate<?>> DATA_BY_TYPE = new HashMap<>();

  /**
   * A repeat registration overwrites the old one, unlike Minecraft, which throws; placement type
   * and heightmap are absent.
   */
  public static <T extends Entity> void register(EntityType<T> type, SpawnPredicate<T> predicate) { DATA_BY_TYPE.put(type, predicate); }

  @SuppressWarnings("unchecked")
  public static <T extends Entity> boolean checkSpawnRules(EntityType<T> type, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
    SpawnPredicate<T> rule = (SpawnPredicate<T>) DATA_BY_TYPE.get(type);
    return rule == null || rule.test(type, level, spawnType, pos, random);
  }

  @FunctionalInterface
  public interface SpawnPredicate<T extends Entity> {
    boolean test(EntityType<T> type, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random);
  }
}
