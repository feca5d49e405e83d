// Stand-in for EMI SlotWidget.
package dev.emi.emi.api.widget;

import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.stack.EmiIngredient;

/**
 * Draws nothing, unlike EMI's slot widget, which renders its slot.
 */
public class SlotWidget {
  protected final EmiIngredient stack;
  protected final int x;
  protected final int y;
  protected EmiRecipe recipe;

  public SlotWidget(EmiIngredient stack, int x, int y) {
    this.stack = stack;
    this.x = x;
    this.y = y;
  }

  public EmiIngredient getStack() { return stack; }

  public EmiRecipe getRecipe() { return recipe; }

  public SlotWidget recipeContext(EmiRecipe recipe) { this.recipe = recipe; return this; }
}
