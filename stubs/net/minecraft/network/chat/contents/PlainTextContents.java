// Stand-in for Minecraft PlainTextContents.
package net.minecraft.network.chat.contents;

import net.minecraft.network.chat.ComponentContents;

public interface PlainTextContents extends ComponentContents {
  String text();

  record LiteralContents(String text) implements PlainTextContents {
  }
}
