// Stand-in for Minecraft Block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
  private final BlockState defaultState = new BlockState(this);

  public final BlockState defaultBlockState() { return defaultState; }
}
