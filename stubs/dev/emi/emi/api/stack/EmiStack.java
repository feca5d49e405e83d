// Stand-in for EMI EmiStack.
package dev.emi.emi.api.stack;

import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class EmiStack implements EmiIngredient {
  private final ItemStack stack;
  private float chance = 1;

  private EmiStack(ItemStack stack) { this.stack = stack; }

  public static EmiStack of(ItemLike item) { return of(new ItemStack(item)); }

  /**
   * An empty stack is wrapped like any other here, unlike EMI, which returns its shared EMPTY
   * stack for it.
   */
  public static EmiStack of(ItemStack stack) { return new EmiStack(stack); }

  public ItemStack getItemStack() { return stack; }

  public ResourceLocation getId() { return BuiltInRegistries.ITEM.getKey(stack.getItem()); }

  public EmiStack setChance(float chance) { this.chance = chance; return this; }

  public float getChance() { return chance; }

  @Override
  public List<EmiStack> getEmiStacks() { return List.of(this); }
}
