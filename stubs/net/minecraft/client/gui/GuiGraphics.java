// Stand-in for Minecraft GuiGraphics.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
  public record Blit(ResourceLocation sprite, int x, int y, int width, int height) {}

  public final List<Blit> blits = new ArrayList<>();

  /**
   * Only records the call; Minecraft draws the sprite.
   */
  public void blitSprite(ResourceLocation sprite, int x, int y, int width, int height) { blits.add(new Blit(sprite, x, y, width, height)); }
}
