// Stand-in for Minecraft SoundInstance.
package net.minecraft.client.resources.sounds;

import net.minecraft.util.RandomSource;

public interface SoundInstance {
  static RandomSource createUnseededRandom() { return RandomSource.create(); }
}
