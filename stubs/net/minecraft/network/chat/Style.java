// Stand-in for Minecraft Style.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public final class Style {
  public static final Style EMPTY = new Style(null);
  private final TextColor color;

  private Style(TextColor color) { this.color = color; }
  public TextColor getColor() { return color; }
  /**
   * Ignores non-colour formats like bold, unlike Minecraft.
   */
  public Style applyFormat(ChatFormatting format) { return format.getColor() == null ? this : new Style(TextColor.fromLegacyFormat(format)); }
}
