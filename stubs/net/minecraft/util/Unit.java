// Stand-in for Minecraft Unit.
package net.minecraft.util;

public enum Unit {
  INSTANCE
}
