// Stand-in for Minecraft TooltipFlag.
package net.minecraft.world.item;

public interface TooltipFlag {
  TooltipFlag NORMAL = () -> false;
  TooltipFlag ADVANCED = () -> true;

  boolean isAdvanced();
}
