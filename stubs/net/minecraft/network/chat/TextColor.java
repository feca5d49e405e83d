// Stand-in for Minecraft 1.21.1 net.minecraft.network.chat.TextColor: an RGB text colour.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record TextColor(int value) {
  public static TextColor fromLegacyFormat(ChatFormatting format) { return format.getColor() == null ? null : new TextColor(format.getColor()); }
}
