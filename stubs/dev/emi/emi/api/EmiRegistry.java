// Stand-in for EMI's dev.emi.emi.api.EmiRegistry: what a plugin may add to or remove from EMI's recipes.
package dev.emi.emi.api;

import dev.emi.emi.api.recipe.EmiRecipe;
import java.util.function.Consumer;
import java.util.function.Predicate;
import net.minecraft.world.item.crafting.RecipeManager;

public interface EmiRegistry {
  RecipeManager getRecipeManager();

  void addRecipe(EmiRecipe recipe);

  /** Drops every recipe the predicate matches, including ones added later or deferred. */
  void removeRecipes(Predicate<EmiRecipe> predicate);

  /** The consumer runs after all plugins have registered and gets the sink for its recipes. */
  void addDeferredRecipes(Consumer<Consumer<EmiRecipe>> consumer);
}
