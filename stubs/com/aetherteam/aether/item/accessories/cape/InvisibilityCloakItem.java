// Stand-in for the Aether InvisibilityCloakItem.
package com.aetherteam.aether.item.accessories.cape;

import com.aetherteam.aether.attachment.AetherDataAttachments;
import com.aetherteam.aether.item.accessories.AccessoryItem;
import io.wispforest.accessories.api.slot.SlotReference;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;

public class InvisibilityCloakItem extends AccessoryItem {
  public InvisibilityCloakItem(Item.Properties properties) { super(properties); }

  @Override
  public void tick(ItemStack stack, SlotReference reference) {
    if (!reference.entity().level().isClientSide() && reference.entity() instanceof Player player) player.getData(AetherDataAttachments.AETHER_PLAYER).setWearingInvisibilityCloak(true);
  }

  @Override
  public void onUnequip(ItemStack stack, SlotReference reference) {
    if (!reference.entity().level().isClientSide() && reference.entity() instanceof Player player) player.getData(AetherDataAttachments.AETHER_PLAYER).setWearingInvisibilityCloak(false);
  }
}
