// Stand-in for Minecraft ChatFormatting.
package net.minecraft;

public enum ChatFormatting {
  /**
   * Only four of Minecraft's formatting codes.
   */
  DARK_AQUA(0x00AAAA), GOLD(0xFFAA00), GRAY(0xAAAAAA), DARK_GRAY(0x555555);

  private final Integer color;

  ChatFormatting(Integer color) { this.color = color; }
  public Integer getColor() { return color; }
}
