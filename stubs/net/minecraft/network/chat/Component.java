// Stand-in for Minecraft Component.
package net.minecraft.network.chat;

import java.util.List;
import net.minecraft.network.chat.contents.*;

public interface Component {
  ComponentContents getContents();
  List<Component> getSiblings();
  Style getStyle();

  default String getString() {
    // No translation lookup or argument insertion: gives the fallback, else the key.
    StringBuilder text = new StringBuilder(getContents() instanceof TranslatableContents t
        ? (t.getFallback() != null ? t.getFallback() : t.getKey()) : ((PlainTextContents) getContents()).text());
    getSiblings().forEach(sibling -> text.append(sibling.getString()));
    return text.toString();
  }

  static MutableComponent literal(String text) { return MutableComponent.create(new PlainTextContents.LiteralContents(text)); }
  static MutableComponent translatable(String key, Object... args) { return MutableComponent.create(new TranslatableContents(key, null, args)); }
}
