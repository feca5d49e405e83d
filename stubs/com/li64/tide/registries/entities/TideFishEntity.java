// Stand-in for a Tide fish mob with Tide's FreezableMob state (Tide mixes that state into every Mob).
package com.li64.tide.registries.entities;

import com.li64.tide.data.FreezableMob;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class TideFishEntity extends Mob implements FreezableMob {
  private boolean frozen;

  public TideFishEntity(EntityType<? extends TideFishEntity> type, Level level) { super(type, level); }

  @Override public boolean tide$isFrozen() { return frozen; }
  @Override public void tide$setFrozen(boolean frozen) { this.frozen = frozen; }
}
