// Stand-in for Minecraft Mob.
package net.minecraft.world.entity;

import net.minecraft.world.level.*;

public abstract class Mob extends LivingEntity {
  protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }

  @Override
  public void tick() { super.tick(); }

  /**
   * Always true, unlike Minecraft.
   */
  public boolean checkSpawnRules(LevelAccessor level, MobSpawnType reason) { return true; }
}
