// Stand-in for the Aether EquipmentUtil.
package com.aetherteam.aether.item;

import io.wispforest.accessories.api.AccessoriesCapability;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;

public final class EquipmentUtil {
  public static boolean hasAccessory(LivingEntity entity, Item item) {
    AccessoriesCapability capability = AccessoriesCapability.get(entity);
    return capability != null && capability.isEquipped(item);
  }

  public static boolean hasInvisibilityCloak(LivingEntity entity) { return hasAccessory(entity, AetherItems.INVISIBILITY_CLOAK.get()); }
}
