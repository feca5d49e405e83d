// Stand-in for Tide EnchantedPocketWatchItem.
package com.li64.tide.registries.items;

import com.li64.tide.data.FreezableMob;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;

public class EnchantedPocketWatchItem extends Item {
  public EnchantedPocketWatchItem(Item.Properties properties) { super(properties); }

  @Override
  public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
    if (!(target instanceof Mob) || !(target instanceof FreezableMob freezable) || player.getCooldowns().isOnCooldown(this)) {
      return super.interactLivingEntity(stack, player, target, hand);
    }
    if (player.level().isClientSide()) return InteractionResult.SUCCESS;
    boolean freeze = !freezable.tide$isFrozen();
    freezable.tide$setFrozen(freeze);
    player.getCooldowns().addCooldown(this, freeze ? 200 : 20);
    return InteractionResult.SUCCESS;
  }
}
