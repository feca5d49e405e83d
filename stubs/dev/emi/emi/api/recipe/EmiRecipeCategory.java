// Stand-in for EMI EmiRecipeCategory.
package dev.emi.emi.api.recipe;

import net.minecraft.resources.ResourceLocation;

public class EmiRecipeCategory {
  public final ResourceLocation id;

  /**
   * Takes no icon, unlike EMI's category constructors.
   */
  public EmiRecipeCategory(ResourceLocation id) { this.id = id; }

  public ResourceLocation getId() { return id; }
}
