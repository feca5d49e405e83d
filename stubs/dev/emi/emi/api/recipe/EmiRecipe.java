// Stand-in for EMI EmiRecipe.
package dev.emi.emi.api.recipe;

import dev.emi.emi.api.stack.*;
import dev.emi.emi.api.widget.WidgetHolder;
import java.util.List;
import net.minecraft.resources.ResourceLocation;

public interface EmiRecipe {
  EmiRecipeCategory getCategory();

  ResourceLocation getId();

  List<EmiIngredient> getInputs();

  List<EmiStack> getOutputs();

  int getDisplayWidth();

  int getDisplayHeight();

  default boolean supportsRecipeTree() { return true; }

  void addWidgets(WidgetHolder widgets);
}
