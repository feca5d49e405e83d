// Stand-in for EMI's dev.emi.emi.api.stack.EmiIngredient: the stacks a recipe slot accepts.
package dev.emi.emi.api.stack;

import java.util.List;

public interface EmiIngredient {
  List<EmiStack> getEmiStacks();
}
