/*
 * Plays a whoosh sound that follows an entity, driven by byte codes. A weak map keeps at most one
 * sound per entity. Each code first stops that entity's previous sound, and only PLAY starts a new
 * one.
 */
package dev.selvalia.modpackcompat.client;

import dev.selvalia.modpackcompat.equipment.OneRingRegistration;
import dev.selvalia.modpackcompat.equipment.OneRingTransitions;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;

public final class OneRingSounds {
  /**
   * Weak keys let removed entities be collected without explicit cleanup.
   */
  private static final Map<Entity, Whoosh> SOUNDS = new WeakHashMap<>();

  public static void handle(Entity entity, byte code) {
    if (entity == null) return;
    var sounds = Minecraft.getInstance().getSoundManager();
    Whoosh existing = SOUNDS.remove(entity);
    if (existing != null) sounds.stop(existing);
    // Any other code only stops the running sound
    if (code == OneRingTransitions.PLAY) {
      Whoosh sound = new Whoosh(entity);
      SOUNDS.put(entity, sound);
      sounds.play(sound);
    }
  }

  private static final class Whoosh extends AbstractTickableSoundInstance {
    /**
     * The entity is held weakly so that a playing sound does not keep it alive.
     */
    private final WeakReference<Entity> wearer;

    Whoosh(Entity wearer) {
      super(OneRingRegistration.WHOOSH, SoundSource.PLAYERS, SoundInstance.createUnseededRandom());
      this.wearer = new WeakReference<>(wearer);
      this.volume = 1.0F;
      this.pitch = 1.0F;
      this.looping = false;
      // Not relative, so x, y and z are world coordinates, refreshed from the entity on each tick.
      this.relative = false;
      position(wearer);
    }

    private void position(Entity entity) {
      x = entity.getX();
      y = entity.getY();
      z = entity.getZ();
    }

    @Override
    public void tick() {
      Entity entity = wearer.get();
      // Stops once the entity is collected or removed, or is no longer in the client's current
      // level, for example after a dimension change.
      if (entity == null || entity.isRemoved() || entity.level() != Minecraft.getInstance().level) {
        stop();
        return;
      }
      position(entity);
    }
  }
}
