// Stand-in for Minecraft 1.21.1 net.minecraft.client.gui.screens.Screen: a GUI screen; the shift key state.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

public abstract class Screen {
  public static boolean shiftDown;
  protected final Component title;

  protected Screen(Component title) { this.title = title; }

  public static boolean hasShiftDown() { return shiftDown; }
}
