// Stand-in for EMI EmiRegistry.
package dev.emi.emi.api;

import dev.emi.emi.api.recipe.EmiRecipe;
import java.util.function.*;
import net.minecraft.world.item.crafting.RecipeManager;

/**
 * Declares fewer methods than EMI's registry, which also registers categories and workstations.
 */
public interface EmiRegistry {
  RecipeManager getRecipeManager();

  void addRecipe(EmiRecipe recipe);

  void removeRecipes(Predicate<EmiRecipe> predicate);

  void addDeferredRecipes(Consumer<Consumer<EmiRecipe>> consumer);
}
