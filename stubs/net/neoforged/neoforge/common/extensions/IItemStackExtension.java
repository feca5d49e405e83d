// Stand-in for NeoForge 21.1 IItemStackExtension.
package net.neoforged.neoforge.common.extensions;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public interface IItemStackExtension {
  default boolean canEquip(EquipmentSlot armorType, LivingEntity entity) {
    // Ignores entity and item overrides; NeoForge asks the item.
    EquipmentSlot slot = ((ItemStack) this).getItem() instanceof Equipable equipable ? equipable.getEquipmentSlot() : EquipmentSlot.MAINHAND;
    return slot == armorType;
  }
}
