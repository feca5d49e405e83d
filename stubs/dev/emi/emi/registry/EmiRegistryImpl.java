// Stand-in for EMI EmiRegistryImpl.
package dev.emi.emi.registry;

import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.recipe.EmiRecipe;
import java.util.*;
import java.util.function.*;
import net.minecraft.world.item.crafting.RecipeManager;

public class EmiRegistryImpl implements EmiRegistry {
  private final RecipeManager recipeManager;
  private final List<EmiRecipe> recipes = new ArrayList<>();
  private final List<Predicate<EmiRecipe>> removals = new ArrayList<>();
  private final List<Consumer<Consumer<EmiRecipe>>> deferred = new ArrayList<>();

  public EmiRegistryImpl(RecipeManager recipeManager) { this.recipeManager = recipeManager; }

  @Override
  public RecipeManager getRecipeManager() { return recipeManager; }

  @Override
  public void addRecipe(EmiRecipe recipe) { recipes.add(recipe); }

  @Override
  public void removeRecipes(Predicate<EmiRecipe> predicate) { removals.add(predicate); }

  @Override
  public void addDeferredRecipes(Consumer<Consumer<EmiRecipe>> consumer) { deferred.add(consumer); }

  public List<EmiRecipe> finish() {
    for (Consumer<Consumer<EmiRecipe>> consumer : deferred) consumer.accept(recipes::add);
    deferred.clear();
    recipes.removeIf(recipe -> removals.stream().anyMatch(predicate -> predicate.test(recipe)));
    return recipes;
  }
}
