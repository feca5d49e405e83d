// Stand-in for Minecraft PackSource.
package net.minecraft.server.packs.repository;

public interface PackSource {
  PackSource BUILT_IN = () -> true;

  boolean shouldAddAutomatically();
}
