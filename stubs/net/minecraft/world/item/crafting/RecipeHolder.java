// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.crafting.RecipeHolder: a recipe id with its recipe (here the recipe's JSON).
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;

public record RecipeHolder<T>(ResourceLocation id, T value) {
}
