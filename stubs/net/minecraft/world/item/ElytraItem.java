// Stand-in for Minecraft ElytraItem.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * No phantom-membrane repair here, unlike Minecraft's elytra.
 */
public class ElytraItem extends Item implements Equipable {
  public ElytraItem(Item.Properties properties) { super(properties); }

  @Override public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return swapWithEquipmentSlot(this, level, player, hand); }
  @Override public EquipmentSlot getEquipmentSlot() { return EquipmentSlot.CHEST; }
}
