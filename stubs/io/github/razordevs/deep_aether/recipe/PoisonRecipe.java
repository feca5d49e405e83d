// Stand-in for Deep Aether 1.21.1 PoisonRecipe (type deep_aether:poison_recipe): an item that poison turns into another.
package io.github.razordevs.deep_aether.recipe;

import com.google.gson.JsonObject;
import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public record PoisonRecipe(ResourceLocation ingredient, ResourceLocation result) {
  public static final Map<ResourceLocation, PoisonRecipe> RECIPES = new LinkedHashMap<>();

  public static PoisonRecipe fromJson(JsonObject json) {
    return new PoisonRecipe(ResourceLocation.parse(json.getAsJsonObject("ingredient").get("item").getAsString()),
        ResourceLocation.parse(json.getAsJsonObject("result").get("id").getAsString()));
  }

  public boolean matches(ItemStack stack) { return ingredient.equals(BuiltInRegistries.ITEM.getKey(stack.getItem())); }
  public ItemStack assemble(int count) { return new ItemStack(BuiltInRegistries.ITEM.get(result), count); }
}
