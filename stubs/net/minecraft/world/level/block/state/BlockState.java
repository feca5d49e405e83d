// Stand-in for Minecraft 1.21.1 net.minecraft.world.level.block.state.BlockState: a state of a block.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public class BlockState {
  private final Block owner;

  public BlockState(Block owner) { this.owner = owner; }

  public Block getBlock() { return owner; }
  public boolean is(Block block) { return owner == block; }
}
