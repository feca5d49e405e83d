/*
 * Reports whether a stack's registry id exactly matches one of three fixed elytra ids, so tagged
 * or subclassed elytra-like items are not caught.
 */
package dev.selvalia.modpackcompat;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ItemStack;

public final class BackpackElytraRules {
  private BackpackElytraRules() {
  }

  public static boolean blocked(ItemStack stack) {
    String id = BuiltInRegistries.ITEM.getKey(stack.getItem()).toString();
    return id.equals("minecraft:elytra")
        || id.equals("alexsmobs:tarantula_hawk_elytra")
        || id.equals("deeperdarker:soul_elytra");
  }
}
