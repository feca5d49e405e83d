// Stand-in for Deeper Darker SoulElytraBoostPacket.
package com.kyanite.deeperdarker.network;

import com.kyanite.deeperdarker.DeeperDarkerConfig;
import com.kyanite.deeperdarker.content.DDItems;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FireworkRocketEntity;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record SoulElytraBoostPacket(boolean bool) {
  public void handle(IPayloadContext context) {
    context.enqueueWork(() -> {
      Player player = context.player();
      int cooldown = DeeperDarkerConfig.CONFIG.soulElytraCooldown.get();
      if (cooldown == -1) {
        player.displayClientMessage(Component.translatable("item.deeperdarker.soul_elytra.no_cooldown"), true);
        return;
      }
      Item elytra = DDItems.SOUL_ELYTRA.get();
      if (player.isFallFlying() && player.getItemBySlot(EquipmentSlot.CHEST).is(elytra) && !player.getCooldowns().isOnCooldown(elytra)) {
        player.level().addFreshEntity(new FireworkRocketEntity(player.level(), new ItemStack(Items.FIREWORK_ROCKET), player));
        player.getCooldowns().addCooldown(elytra, cooldown);
      }
    });
  }
}
