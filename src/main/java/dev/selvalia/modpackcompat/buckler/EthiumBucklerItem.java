/*
 * Defines the ethium buckler as a backpack-mod buckler: one per stack, fire resistant, 495
 * durability, and repaired with ethium ingots. Its tooltip shows only a short hint until Shift is
 * held.
 */
package dev.selvalia.modpackcompat.buckler;

import it.mralxart.modular_backpacks.items.BucklerItem;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public final class EthiumBucklerItem extends BucklerItem {
  public EthiumBucklerItem() {
    // "buckler3" is the same prefix that EthiumBucklerSupport.modelSlot accepts.
    super(new Item.Properties().stacksTo(1).durability(495).fireResistant(), true, true, "buckler3");
  }

  public boolean isValidRepairItem(ItemStack stack, ItemStack ingredient) {
    // The ingot is looked up by id on each call rather than through a field of the ethium mod.
    return ingredient.is(BuiltInRegistries.ITEM.get(ResourceLocation.parse("ethium_reimagined:ethium_ingot")));
  }

  @Override
  public void appendHoverText(
      ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
    tooltip.add(Component.translatable("tooltip.modular_backpacks.backpack_module").withStyle(ChatFormatting.GRAY));
    // Without Shift, only the module line and the hold-shift hint appear. The detail lines are
    // added only while Shift is down.
    if (!Screen.hasShiftDown()) {
      tooltip.add(
          Component.translatable("tooltip.modular_backpacks.hold_shift").withStyle(ChatFormatting.DARK_GRAY));
      return;
    }
    tooltip.add(
        Component.translatable("tooltip.modular_backpacks.backpack_rightclick").withStyle(ChatFormatting.DARK_GRAY));
    // Adds the keys ethium_buckler.1 through ethium_buckler.5. Each one needs a translation, or
    // the raw key is shown.
    for (int line = 1; line <= 5; line++) {
      tooltip.add(
          Component.translatable("tooltip.selvalia_compat.ethium_buckler." + line)
              .withStyle(ChatFormatting.DARK_GRAY));
    }
  }
}
