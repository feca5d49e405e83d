// Stand-in for Create 6 AllArmorMaterials.
package com.simibubi.create.content.equipment.armor;

import java.util.Map;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.*;

public final class AllArmorMaterials {
  public static final Holder<ArmorMaterial> CARDBOARD = Registry.registerForHolder(BuiltInRegistries.ARMOR_MATERIAL, ResourceLocation.fromNamespaceAndPath("create", "cardboard"),
      new ArmorMaterial(Map.of(ArmorItem.Type.HELMET, 1, ArmorItem.Type.CHESTPLATE, 3, ArmorItem.Type.LEGGINGS, 2, ArmorItem.Type.BOOTS, 1), 4, SoundEvents.ARMOR_EQUIP_NETHERITE, 0.0F, 0.0F));
}
