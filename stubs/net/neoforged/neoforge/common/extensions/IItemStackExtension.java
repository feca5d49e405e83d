// Stand-in for NeoForge 21.1 net.neoforged.neoforge.common.extensions.IItemStackExtension: NeoForge's additions to ItemStack (which implements it).
package net.neoforged.neoforge.common.extensions;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Equipable;
import net.minecraft.world.item.ItemStack;

public interface IItemStackExtension {
  /** Whether this stack may go into armorType: only the slot the item is worn in (elytra and chestplates: CHEST); other items the main hand. */
  default boolean canEquip(EquipmentSlot armorType, LivingEntity entity) {
    EquipmentSlot slot = ((ItemStack) this).getItem() instanceof Equipable equipable ? equipable.getEquipmentSlot() : EquipmentSlot.MAINHAND;
    return slot == armorType;
  }
}
