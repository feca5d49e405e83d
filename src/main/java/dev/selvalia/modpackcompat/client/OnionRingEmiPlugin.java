/*
 * Adjusts what EMI shows. It hides emi_loot entries for one sons_of_sins church chest. When a
 * selvalia_compat onion-ring poison recipe exists, it also hides that recipe and every deep_aether
 * poison recipe that takes the onion ring, and shows one Conversion in their place. The Conversion
 * shows the onion ring turning into gunk at 75% or a withered bracelet at 25%.
 */
package dev.selvalia.modpackcompat.client;

import artifacts.registry.ModItems;

import dev.emi.emi.api.EmiEntrypoint;
import dev.emi.emi.api.EmiPlugin;
import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;
import dev.emi.emi.api.widget.WidgetHolder;
import dev.emi.emi.registry.EmiRecipes;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

@EmiEntrypoint
public final class OnionRingEmiPlugin implements EmiPlugin {
  private static ResourceLocation id(String namespace, String path) {
    return ResourceLocation.fromNamespaceAndPath(namespace, path);
  }

  @Override
  public void register(EmiRegistry registry) {
    // Matched by path suffix, so the entry is hidden whatever comes before that part of the id
    // path.
    registry.removeRecipes(recipe -> {
      ResourceLocation id = recipe.getId();
      return id != null
          && "emi_loot".equals(id.getNamespace())
          && id.getPath().endsWith("/sons_of_sins/chests/sinful_church");
    });
    ResourceLocation replacementId = id("selvalia_compat", "poison/artifacts_onion_ring");
    // If the replacement recipe is not loaded, the deep_aether recipes stay as they are and no
    // Conversion is added.
    if (registry.getRecipeManager().byKey(replacementId).isEmpty()) {
      return;
    }
    ResourceLocation onionRing = id("artifacts", "onion_ring");
    registry.removeRecipes(recipe -> {
      // A Conversion is exempt even though it is in deep_aether's poison category and takes the
      // onion ring, which the last test would otherwise match.
      if (recipe instanceof Conversion) {
        return false;
      }
      // The replacement recipe itself is hidden too, so only the Conversion view remains.
      if (replacementId.equals(recipe.getId())) {
        return true;
      }
      return id("deep_aether", "poison_recipe").equals(recipe.getCategory().getId())
          && recipe.getInputs().stream()
              .flatMap(ingredient -> ingredient.getEmiStacks().stream())
              .anyMatch(stack -> onionRing.equals(stack.getId()));
    });
    // The category is looked up when EMI runs this deferred callback. The loop stops at the first
    // match, and if no category has the deep_aether poison id, nothing is added.
    registry.addDeferredRecipes(consumer -> {
      for (EmiRecipeCategory category : EmiRecipes.categories) {
        if (id("deep_aether", "poison_recipe").equals(category.getId())) {
          consumer.accept(new Conversion(category, EmiStack.of(ModItems.ONION_RING.value())));
          return;
        }
      }
    });
  }

  public static final class Conversion implements EmiRecipe {
    private final EmiRecipeCategory category;
    private final EmiStack input;
    private final List<EmiStack> outputs;

    Conversion(EmiRecipeCategory category, EmiStack input) {
      this.category = category;
      this.input = input;
      // The chances are fractions, so 0.75F and 0.25F match the 75% and 25% labels that addWidgets
      // draws.
      this.outputs = List.of(
          EmiStack.of(BuiltInRegistries.ITEM.get(id("dungeonsdelight", "gunk"))).setChance(0.75F),
          EmiStack.of(ModItems.WITHERED_BRACELET.value()).setChance(0.25F));
    }

    @Override
    public EmiRecipeCategory getCategory() {
      return category;
    }

    @Override
    public ResourceLocation getId() {
      return id("selvalia_compat", "emi/onion_ring_poison");
    }

    @Override
    public List<EmiIngredient> getInputs() {
      return List.of(input);
    }

    @Override
    public List<EmiStack> getOutputs() {
      return outputs;
    }

    @Override
    public int getDisplayWidth() {
      return 112;
    }

    @Override
    public int getDisplayHeight() {
      return 40;
    }

    @Override
    public boolean supportsRecipeTree() {
      return false;
    }

    @Override
    public void addWidgets(WidgetHolder widgets) {
      // Layout within the 112 by 40 area: the input sits at x 8, and the outputs sit at x 60 and
      // 90 with their percent labels 22 pixels below them.
      widgets.addSlot(input, 8, 6);
      widgets.addSlot(outputs.get(0), 60, 6).recipeContext(this);
      widgets.addSlot(outputs.get(1), 90, 6).recipeContext(this);
      widgets.addText(Component.literal("75%"), 60, 28, 0x404040, false);
      widgets.addText(Component.literal("25%"), 90, 28, 0x404040, false);
    }
  }
}
