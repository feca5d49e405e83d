// Stand-in for Minecraft Minecraft.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.sounds.SoundManager;

public class Minecraft {
  private static final Minecraft instance = new Minecraft();
  public ClientLevel level;
  private final SoundManager soundManager = new SoundManager();
  private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();

  public static Minecraft getInstance() { return instance; }

  public SoundManager getSoundManager() { return soundManager; }
  public EntityRenderDispatcher getEntityRenderDispatcher() { return entityRenderDispatcher; }

  /**
   * Runs the task at once; Minecraft queues it when called off its thread.
   */
  public void execute(Runnable task) { task.run(); }
}
