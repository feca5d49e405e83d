// Stand-in for Minecraft EntityRenderDispatcher.
package net.minecraft.client.renderer.entity;

import java.util.*;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.*;

public class EntityRenderDispatcher {
  public final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
  public PlayerRenderer playerRenderer = new PlayerRenderer();

  @SuppressWarnings({"unchecked", "rawtypes"})
  public <T extends Entity> EntityRenderer<? super T> getRenderer(T entity) {
    // One player renderer for all skins; Minecraft picks by skin model.
    if (entity instanceof AbstractClientPlayer) return (EntityRenderer) playerRenderer;
    return (EntityRenderer) renderers.get(entity.getType());
  }
}
