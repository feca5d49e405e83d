/*
 * Picks the result of a poison conversion. When a convertible onion-ring item entity would turn
 * into the gunk block, there is a one-in-four chance of a withered bracelet with the same count
 * instead. Every other case keeps the stock result.
 */
package dev.selvalia.modpackcompat;

import artifacts.registry.ModItems;

import io.github.razordevs.deep_aether.entity.PoisonItem;

import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;

public final class OnionRingPoisonConversion {
  private OnionRingPoisonConversion() {
  }

  public static ItemStack choose(Object relic, ItemStack stock) {
    if (!(relic instanceof ItemEntity entity) || !(relic instanceof PoisonItem relicPoison)) {
      return stock;
    }
    if (!relicPoison.deep_Aether$canConvert()
        || !"item.artifacts.onion_ring".equals(entity.getItem().getItem().getDescriptionId())
        || !"block.dungeonsdelight.gunk".equals(stock.getItem().getDescriptionId())) {
      return stock;
    }
    // nextInt(4) yields 0 to 3, so only a roll of 0 swaps the result.
    return chooseRoll(stock, ThreadLocalRandom.current().nextInt(4));
  }

  static ItemStack chooseRoll(ItemStack stock, int roll) {
    return roll == 0
        ? new ItemStack(ModItems.WITHERED_BRACELET.value(), stock.getCount())
        : stock;
  }
}
