// Stand-in for EMI EmiRecipes.
package dev.emi.emi.registry;

import dev.emi.emi.api.recipe.EmiRecipeCategory;
import java.util.*;

public final class EmiRecipes {
  public static final List<EmiRecipeCategory> categories = new ArrayList<>();

  private EmiRecipes() {}
}
