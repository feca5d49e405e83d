// Stand-in for Deeper Darker SoulElytraItem.
package com.kyanite.deeperdarker.content.items;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.*;

public class SoulElytraItem extends ElytraItem {
  public SoulElytraItem(Item.Properties properties) { super(properties); }

  public static boolean isFlyEnabled(ItemStack stack) {
    return stack.getOrDefault(DataComponents.DAMAGE, 0) < stack.getOrDefault(DataComponents.MAX_DAMAGE, 0) - 1;
  }
}
