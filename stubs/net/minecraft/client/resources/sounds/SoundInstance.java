// Stand-in for Minecraft 1.21.1 net.minecraft.client.resources.sounds.SoundInstance: a sound to play, with its position.
package net.minecraft.client.resources.sounds;

import net.minecraft.util.RandomSource;

public interface SoundInstance {
  static RandomSource createUnseededRandom() { return RandomSource.create(); }
}
