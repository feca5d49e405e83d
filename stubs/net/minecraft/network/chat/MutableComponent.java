// Stand-in for Minecraft MutableComponent.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
  private final ComponentContents contents;
  private final List<Component> siblings = new ArrayList<>();
  private Style style = Style.EMPTY;

  private MutableComponent(ComponentContents contents) { this.contents = contents; }

  public static MutableComponent create(ComponentContents contents) { return new MutableComponent(contents); }
  @Override public ComponentContents getContents() { return contents; }
  @Override public List<Component> getSiblings() { return siblings; }
  @Override public Style getStyle() { return style; }
  public MutableComponent append(Component sibling) { siblings.add(sibling); return this; }
  public MutableComponent withStyle(ChatFormatting format) { style = style.applyFormat(format); return this; }
}
