// Stand-in for Minecraft ClientPacketListener.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.game.ClientboundEntityEventPacket;
import net.minecraft.world.entity.Entity;

public class ClientPacketListener {
  private final Minecraft minecraft;

  public ClientPacketListener(Minecraft minecraft) { this.minecraft = minecraft; }

  /**
   * Unlike Minecraft, skips the client-thread check and forwards every event id.
   */
  public void handleEntityEvent(ClientboundEntityEventPacket packet) {
    Entity entity = minecraft.level == null ? null : packet.getEntity(minecraft.level);
    if (entity != null) entity.handleEntityEvent(packet.getEventId());
  }
}
