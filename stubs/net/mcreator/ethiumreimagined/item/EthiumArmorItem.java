// Stand-in for Ethium Reimagined EthiumArmorItem.
package net.mcreator.ethiumreimagined.item;

import java.util.Map;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.*;

public abstract class EthiumArmorItem {
  public static Holder<ArmorMaterial> ARMOR_MATERIAL = Registry.registerForHolder(BuiltInRegistries.ARMOR_MATERIAL, ResourceLocation.fromNamespaceAndPath("ethium_reimagined", "ethium"),
      new ArmorMaterial(Map.of(ArmorItem.Type.HELMET, 4, ArmorItem.Type.CHESTPLATE, 9, ArmorItem.Type.LEGGINGS, 7, ArmorItem.Type.BOOTS, 4), 20, SoundEvents.ARMOR_EQUIP_NETHERITE, 3.5F, 0.1F));
}
