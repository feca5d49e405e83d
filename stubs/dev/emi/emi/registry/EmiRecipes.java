// Stand-in for EMI's dev.emi.emi.registry.EmiRecipes: EMI's registered recipe categories.
package dev.emi.emi.registry;

import dev.emi.emi.api.recipe.EmiRecipeCategory;
import java.util.*;

public final class EmiRecipes {
  public static final List<EmiRecipeCategory> categories = new ArrayList<>();

  private EmiRecipes() {}
}
