// Stand-in for Minecraft AbstractSoundInstance.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;

public abstract class AbstractSoundInstance implements SoundInstance {
  protected final ResourceLocation location;
  protected final SoundSource source;
  protected float volume = 1.0F;
  protected float pitch = 1.0F;
  protected double x;
  protected double y;
  protected double z;
  protected boolean looping;
  protected boolean relative;

  /**
   * Ignores the random source, which Minecraft keeps for picking a sound variant.
   */
  protected AbstractSoundInstance(SoundEvent sound, SoundSource source, RandomSource random) {
    this.location = sound.getLocation();
    this.source = source;
  }

  public ResourceLocation getLocation() { return location; }
  public double getX() { return x; }
  public double getY() { return y; }
  public double getZ() { return z; }
}
