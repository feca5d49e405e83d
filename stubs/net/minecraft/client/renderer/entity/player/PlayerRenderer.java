// Stand-in for Minecraft 1.21.1 net.minecraft.client.renderer.entity.player.PlayerRenderer: draws players.
package net.minecraft.client.renderer.entity.player;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRenderer;

public class PlayerRenderer extends EntityRenderer<AbstractClientPlayer> {
}
