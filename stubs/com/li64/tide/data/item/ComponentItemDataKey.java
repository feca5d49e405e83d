// Stand-in for Tide ComponentItemDataKey.
package com.li64.tide.data.item;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.ItemStack;

public class ComponentItemDataKey<T> {
  private final DataComponentType<?> component;

  public ComponentItemDataKey(DataComponentType<T> component) { this.component = component; }

  @SuppressWarnings("unchecked")
  public T getOrDefault(ItemStack stack, T defaultValue) { return stack.getOrDefault((DataComponentType<T>) component, defaultValue); }
}
