// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.ElytraItem: worn in the chest slot; using it equips it.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ElytraItem extends Item implements Equipable {
  public ElytraItem(Item.Properties properties) { super(properties); }

  @Override public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return swapWithEquipmentSlot(this, level, player, hand); }
  @Override public EquipmentSlot getEquipmentSlot() { return EquipmentSlot.CHEST; }
}
