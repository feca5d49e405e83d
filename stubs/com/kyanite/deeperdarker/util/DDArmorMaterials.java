// Stand-in for Deeper Darker DDArmorMaterials.
package com.kyanite.deeperdarker.util;

import java.util.Map;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.*;

public final class DDArmorMaterials {
  public static final Holder<ArmorMaterial> WARDEN = Registry.registerForHolder(BuiltInRegistries.ARMOR_MATERIAL, ResourceLocation.fromNamespaceAndPath("deeperdarker", "warden"),
      new ArmorMaterial(Map.of(ArmorItem.Type.HELMET, 4, ArmorItem.Type.CHESTPLATE, 9, ArmorItem.Type.LEGGINGS, 7, ArmorItem.Type.BOOTS, 4), 18, SoundEvents.ARMOR_EQUIP_NETHERITE, 4.0F, 0.1F));
}
