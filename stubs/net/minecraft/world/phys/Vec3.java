// Stand-in for Minecraft Vec3.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

/**
 * No equals or hashCode here, so vectors compare by identity, unlike Minecraft's.
 */
public class Vec3 {
  public final double x;
  public final double y;
  public final double z;

  public Vec3(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

  public static Vec3 atCenterOf(BlockPos pos) { return new Vec3(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5); }
  public double x() { return x; }
  public double y() { return y; }
  public double z() { return z; }
  @Override public String toString() { return "(" + x + ", " + y + ", " + z + ")"; }
}
