// Stand-in for Elytra Slot's Deeper Darker SoulElytraBoostPayload.
package com.illusivesoulworks.elytraslot.common.integration.deeperdarker;

import com.kyanite.deeperdarker.DeeperDarkerConfig;
import com.kyanite.deeperdarker.content.DDItems;
import io.wispforest.accessories.api.AccessoriesCapability;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FireworkRocketEntity;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class SoulElytraBoostPayload {
  public void handle(IPayloadContext context) {
    context.enqueueWork(() -> {
      Player player = context.player();
      if (DeeperDarkerConfig.soulElytraCooldown == -1) {
        player.displayClientMessage(Component.translatable("item.deeperdarker.soul_elytra.no_cooldown"), true);
        return;
      }
      Item item = DDItems.SOUL_ELYTRA.get();
      AccessoriesCapability capability = AccessoriesCapability.get(player);
      if (player.isFallFlying() && capability != null && capability.isEquipped(item) && !player.getCooldowns().isOnCooldown(item)) {
        player.level().addFreshEntity(new FireworkRocketEntity(player.level(), new ItemStack(Items.FIREWORK_ROCKET), player));
        player.getCooldowns().addCooldown(item, DeeperDarkerConfig.soulElytraCooldown);
      }
    });
  }
}
