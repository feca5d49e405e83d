// Stand-in for Minecraft 1.21.1 net.minecraft.ChatFormatting: the text colours in use, with their RGB values.
package net.minecraft;

public enum ChatFormatting {
  DARK_AQUA(0x00AAAA), GOLD(0xFFAA00), GRAY(0xAAAAAA), DARK_GRAY(0x555555);

  private final Integer color;

  ChatFormatting(Integer color) { this.color = color; }
  public Integer getColor() { return color; }
}
