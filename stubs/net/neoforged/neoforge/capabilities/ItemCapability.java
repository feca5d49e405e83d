// Stand-in for NeoForge 21.1 ItemCapability.
package net.neoforged.neoforge.capabilities;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;

public final class ItemCapability<T, C> {
  private final Map<Item, List<ICapabilityProvider<ItemStack, C, T>>> providers = new IdentityHashMap<>();

  /**
   * Ignores name and type, so each call is distinct; NeoForge interns by name.
   */
  public static <T> ItemCapability<T, Void> createVoid(ResourceLocation name, Class<T> typeClass) { return new ItemCapability<>(); }

  synchronized void addProvider(Item item, ICapabilityProvider<ItemStack, C, T> provider) {
    providers.computeIfAbsent(item, key -> new ArrayList<>()).add(provider);
  }

  public synchronized T getCapability(ItemStack stack, C context) {
    for (var provider : providers.getOrDefault(stack.getItem(), List.of())) {
      T value = provider.getCapability(stack, context);
      if (value != null) return value;
    }
    return null;
  }
}
