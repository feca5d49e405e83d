// Stand-in for Minecraft 1.21.1 net.minecraft.client.renderer.entity.EntityRenderDispatcher: the renderer for each entity.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderDispatcher {
  /** Renderers by entity type (the game fills these from EntityRenderers on resource reload). */
  public final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
  public PlayerRenderer playerRenderer = new PlayerRenderer();

  @SuppressWarnings({"unchecked", "rawtypes"})
  public <T extends Entity> EntityRenderer<? super T> getRenderer(T entity) {
    if (entity instanceof AbstractClientPlayer) return (EntityRenderer) playerRenderer;
    return (EntityRenderer) renderers.get(entity.getType());
  }
}
