// Stand-in for Minecraft ItemProperties.
package net.minecraft.client.renderer.item;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;

public class ItemProperties {
  private static final Map<Item, Map<ResourceLocation, ClampedItemPropertyFunction>> PROPERTIES = new HashMap<>();

  public static void register(Item item, ResourceLocation name, ClampedItemPropertyFunction property) {
    PROPERTIES.computeIfAbsent(item, key -> new HashMap<>()).put(name, property);
  }

  /**
   * Per-item only; Minecraft also has generic properties like damage and cooldown.
   */
  public static ClampedItemPropertyFunction getProperty(ItemStack stack, ResourceLocation name) {
    Map<ResourceLocation, ClampedItemPropertyFunction> properties = PROPERTIES.get(stack.getItem());
    return properties == null ? null : properties.get(name);
  }
}
