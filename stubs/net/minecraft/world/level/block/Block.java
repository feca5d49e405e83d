// Stand-in for Minecraft Block.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
  private final BlockState defaultState = new BlockState(this);

  public final BlockState defaultBlockState() { return defaultState; }

  /**
   * Spawns at the block centre with no tile-drop game-rule check, unlike Minecraft's jittered
   * drop.
   */
  public static void popResource(Level level, BlockPos pos, ItemStack stack) {
    if (!level.isClientSide && !stack.isEmpty()) level.addFreshEntity(new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, stack));
  }
}
