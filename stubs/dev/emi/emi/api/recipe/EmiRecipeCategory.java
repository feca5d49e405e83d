// Stand-in for EMI's dev.emi.emi.api.recipe.EmiRecipeCategory: a recipe category, known by its id.
package dev.emi.emi.api.recipe;

import net.minecraft.resources.ResourceLocation;

public class EmiRecipeCategory {
  public final ResourceLocation id;

  public EmiRecipeCategory(ResourceLocation id) { this.id = id; }

  public ResourceLocation getId() { return id; }
}
