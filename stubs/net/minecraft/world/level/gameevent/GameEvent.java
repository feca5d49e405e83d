// Stand-in for Minecraft GameEvent.
package net.minecraft.world.level.gameevent;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public record GameEvent(int notificationRadius) {
  /**
   * A direct holder, not a registered one as in Minecraft.
   */
  public static final Holder<GameEvent> BLOCK_DESTROY = Holder.direct(new GameEvent(16));

  public record Context(Entity sourceEntity, BlockState affectedState) {
    public static Context of(Entity source) { return new Context(source, null); }
    public static Context of(Entity source, BlockState state) { return new Context(source, state); }
  }
}
