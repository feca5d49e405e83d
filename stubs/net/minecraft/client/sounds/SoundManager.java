// Stand-in for Minecraft SoundManager.
package net.minecraft.client.sounds;

import java.util.*;
import net.minecraft.client.resources.sounds.*;

public class SoundManager {
  public final List<SoundInstance> playing = new ArrayList<>();

  /**
   * Only records the sound; Minecraft starts playback through its engine.
   */
  public void play(SoundInstance sound) { playing.add(sound); }
  public void stop(SoundInstance sound) { playing.remove(sound); }

  public void tick(boolean isGamePaused) {
    if (isGamePaused) return;
    for (SoundInstance sound : List.copyOf(playing)) {
      if (sound instanceof AbstractTickableSoundInstance tickable) {
        if (!tickable.isStopped()) tickable.tick();
        if (tickable.isStopped()) playing.remove(sound);
      }
    }
  }
}
