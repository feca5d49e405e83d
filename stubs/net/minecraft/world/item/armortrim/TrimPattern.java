// Stand-in for Minecraft TrimPattern.
package net.minecraft.world.item.armortrim;

import net.minecraft.resources.ResourceLocation;

public record TrimPattern(ResourceLocation assetId) {
}
