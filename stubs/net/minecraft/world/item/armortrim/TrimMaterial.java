// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.armortrim.TrimMaterial: palette asset name and per-armor-material overrides (ingredient, model index, description left out).
package net.minecraft.world.item.armortrim;

import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.world.item.ArmorMaterial;

public record TrimMaterial(String assetName, Map<Holder<ArmorMaterial>, String> overrideArmorMaterials) {
}
