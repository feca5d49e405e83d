// Stand-in for Minecraft Screen.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

public abstract class Screen {
  public static boolean shiftDown;
  protected final Component title;

  protected Screen(Component title) { this.title = title; }

  /**
   * Returns the field, not the keyboard state as Minecraft does.
   */
  public static boolean hasShiftDown() { return shiftDown; }
}
