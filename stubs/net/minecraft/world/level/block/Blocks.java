// Stand-in for Minecraft 1.21.1 net.minecraft.world.level.block.Blocks: the blocks the project and its world use.
package net.minecraft.world.level.block;

public class Blocks {
  public static final Block AIR = new Block();
  public static final Block STONE = new Block();
  public static final Block WATER = new Block();
  public static final Block LAVA = new Block();
}
