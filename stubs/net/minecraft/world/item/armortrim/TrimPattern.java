// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.armortrim.TrimPattern: the pattern's texture asset id (template item, description, decal left out).
package net.minecraft.world.item.armortrim;

import net.minecraft.resources.ResourceLocation;

public record TrimPattern(ResourceLocation assetId) {
}
