// Stand-in for Minecraft TrimMaterial.
package net.minecraft.world.item.armortrim;

import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.world.item.ArmorMaterial;

/**
 * Lacks Minecraft's ingredient, model index and description.
 */
public record TrimMaterial(String assetName, Map<Holder<ArmorMaterial>, String> overrideArmorMaterials) {
}
