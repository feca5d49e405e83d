// Stand-in for EMI Loot MobLootRecipe.
package fzzyhmstrs.emi_loot.emi;

import dev.emi.emi.api.recipe.*;
import dev.emi.emi.api.stack.*;
import dev.emi.emi.api.widget.WidgetHolder;
import fzzyhmstrs.emi_loot.client.ClientMobLootTable;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;

public class MobLootRecipe implements EmiRecipe {
  public static final EmiRecipeCategory MOB_CATEGORY = new EmiRecipeCategory(ResourceLocation.fromNamespaceAndPath("emi_loot", "mob_drops"));
  private final ResourceLocation lootId;
  private final List<EmiStack> outputs = new ArrayList<>();

  public MobLootRecipe(MobLootRecipeData data) {
    lootId = data.loot().id;
    data.loot().builtItems.forEach(pool -> pool.stacks().forEach(stack -> stack.stacks().forEach(item -> outputs.add(EmiStack.of(item)))));
  }

  @Override
  public EmiRecipeCategory getCategory() { return MOB_CATEGORY; }

  @Override
  public ResourceLocation getId() {
    return ResourceLocation.fromNamespaceAndPath("emi_loot", "/" + MOB_CATEGORY.id.getPath() + "/" + lootId.getNamespace() + "/" + lootId.getPath());
  }

  @Override
  public List<EmiIngredient> getInputs() { return List.of(); }

  @Override
  public List<EmiStack> getOutputs() { return outputs; }

  @Override
  public int getDisplayWidth() { return 144; }

  @Override
  public int getDisplayHeight() { return 29 + 18 * (outputs.size() / 8); }

  @Override
  public boolean supportsRecipeTree() { return false; }

  /**
   * Only output slots are added, eight per row and 18 pixels apart; the entity in the recipe data
   * is never shown, unlike EMI Loot, which draws the mob.
   */
  @Override
  public void addWidgets(WidgetHolder widgets) {
    for (int i = 0; i < outputs.size(); i++) widgets.addSlot(outputs.get(i), 18 * (i % 8), 11 + 18 * (i / 8));
  }

  public record MobLootRecipeData(ClientMobLootTable loot, Entity entity) {
    public static MobLootRecipeData of(ClientMobLootTable loot) {
      EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.get(loot.mobId);
      Entity entity = type == null ? null : type.create(Minecraft.getInstance().level);
      return new MobLootRecipeData(loot, entity);
    }
  }
}
