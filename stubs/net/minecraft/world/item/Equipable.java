// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.Equipable: items worn in one slot, equipped by using them.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public interface Equipable {
  EquipmentSlot getEquipmentSlot();

  /** Moves the held stack into the slot; the result holds what goes back to the hand (the old worn stack, or the emptied held one). */
  default InteractionResultHolder<ItemStack> swapWithEquipmentSlot(Item item, Level level, Player player, InteractionHand hand) {
    ItemStack held = player.getItemInHand(hand);
    ItemStack worn = player.getItemBySlot(getEquipmentSlot());
    if (ItemStack.isSameItemSameComponents(held, worn) && held.getCount() == worn.getCount()) return InteractionResultHolder.fail(held);
    ItemStack back = worn.isEmpty() ? held : worn.copyAndClear();
    player.setItemSlot(getEquipmentSlot(), held.copyAndClear());
    return InteractionResultHolder.sidedSuccess(back, level.isClientSide());
  }
}
