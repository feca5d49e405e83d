// Stand-in for Minecraft Ingredient.
package net.minecraft.world.item.crafting;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;

public final class Ingredient implements Predicate<ItemStack> {
  private final List<Item> items;

  private Ingredient(List<Item> items) { this.items = items; }

  public static Ingredient of(ItemLike... items) { return new Ingredient(Arrays.stream(items).map(ItemLike::asItem).toList()); }
  /**
   * An ingredient of no items matches nothing here; Minecraft's matches an empty stack.
   */
  @Override public boolean test(ItemStack stack) { return stack != null && !stack.isEmpty() && items.contains(stack.getItem()); }
}
