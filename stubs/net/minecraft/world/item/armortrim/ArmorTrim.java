// Stand-in for Minecraft ArmorTrim.
package net.minecraft.world.item.armortrim;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorMaterial;

public class ArmorTrim {
  private final Holder<TrimMaterial> material;
  private final Holder<TrimPattern> pattern;

  /**
   * Takes no show-in-tooltip flag and adds no tooltip lines, unlike Minecraft's trim.
   */
  public ArmorTrim(Holder<TrimMaterial> material, Holder<TrimPattern> pattern) { this.material = material; this.pattern = pattern; }

  private static String getColorPaletteSuffix(Holder<TrimMaterial> trimMaterial, Holder<ArmorMaterial> armorMaterial) {
    String override = trimMaterial.value().overrideArmorMaterials().get(armorMaterial);
    return override != null ? override : trimMaterial.value().assetName();
  }

  public Holder<TrimMaterial> material() { return material; }
  public Holder<TrimPattern> pattern() { return pattern; }

  public ResourceLocation innerTexture(Holder<ArmorMaterial> armorMaterial) { return texture("_leggings_", armorMaterial); }
  public ResourceLocation outerTexture(Holder<ArmorMaterial> armorMaterial) { return texture("_", armorMaterial); }

  private ResourceLocation texture(String infix, Holder<ArmorMaterial> armorMaterial) {
    ResourceLocation asset = pattern.value().assetId();
    return ResourceLocation.fromNamespaceAndPath(asset.getNamespace(), "trims/models/armor/" + asset.getPath() + infix + getColorPaletteSuffix(material, armorMaterial));
  }
}
