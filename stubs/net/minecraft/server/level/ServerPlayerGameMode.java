// Stand-in for Minecraft ServerPlayerGameMode.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;

public class ServerPlayerGameMode {
  protected ServerLevel level;
  protected final ServerPlayer player;

  public ServerPlayerGameMode(ServerPlayer player) { this.player = player; this.level = player.serverLevel(); }

  /**
   * Unlike Minecraft, this skips tool and permission checks, drops and tool wear.
   */
  public boolean destroyBlock(BlockPos pos) {
    BlockState state = level.getBlockState(pos);
    if (state.is(Blocks.AIR)) return false;
    level.gameEvent(GameEvent.BLOCK_DESTROY, Vec3.atCenterOf(pos), GameEvent.Context.of(player, state));
    return level.removeBlock(pos, false);
  }
}
