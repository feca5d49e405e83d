// Stand-in for Minecraft ModelPart.
package net.minecraft.client.model.geom;

import java.util.*;

public final class ModelPart {
  public boolean visible = true;
  private final Map<String, ModelPart> children;

  /**
   * Drops the cubes, which Minecraft keeps for rendering.
   */
  public ModelPart(List<?> cubes, Map<String, ModelPart> children) { this.children = children; }

  public ModelPart getChild(String name) {
    ModelPart child = children.get(name);
    if (child == null) throw new NoSuchElementException("Can't find part " + name);
    return child;
  }
}
