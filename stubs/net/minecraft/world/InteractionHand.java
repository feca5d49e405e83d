// Stand-in for Minecraft InteractionHand.
package net.minecraft.world;

public enum InteractionHand {
  MAIN_HAND, OFF_HAND
}
