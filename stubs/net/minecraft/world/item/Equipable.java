// Stand-in for Minecraft Equipable.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public interface Equipable {
  EquipmentSlot getEquipmentSlot();

  /**
   * Skips Minecraft's binding-curse check and creative-mode handling, where a creative player
   * keeps the held stack.
   */
  default InteractionResultHolder<ItemStack> swapWithEquipmentSlot(Item item, Level level, Player player, InteractionHand hand) {
    ItemStack held = player.getItemInHand(hand);
    ItemStack worn = player.getItemBySlot(getEquipmentSlot());
    if (ItemStack.isSameItemSameComponents(held, worn) && held.getCount() == worn.getCount()) return InteractionResultHolder.fail(held);
    ItemStack back = worn.isEmpty() ? held : worn.copyAndClear();
    player.setItemSlot(getEquipmentSlot(), held.copyAndClear());
    return InteractionResultHolder.sidedSuccess(back, level.isClientSide());
  }
}
