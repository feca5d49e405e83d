// Stand-in for Minecraft BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

/**
 * One state per block, with no properties.
 */
public class BlockState {
  private final Block owner;

  public BlockState(Block owner) { this.owner = owner; }

  public Block getBlock() { return owner; }
  public boolean is(Block block) { return owner == block; }
}
