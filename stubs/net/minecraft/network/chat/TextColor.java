// Stand-in for Minecraft TextColor.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record TextColor(int value) {
  public static TextColor fromLegacyFormat(ChatFormatting format) { return format.getColor() == null ? null : new TextColor(format.getColor()); }
}
