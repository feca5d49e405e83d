// Stand-in for Minecraft 1.21.1 net.minecraft.world.InteractionResult: the outcome of using an item.
package net.minecraft.world;

public enum InteractionResult {
  SUCCESS, CONSUME, PASS, FAIL;

  public static InteractionResult sidedSuccess(boolean isClientSide) { return isClientSide ? SUCCESS : CONSUME; }
}
