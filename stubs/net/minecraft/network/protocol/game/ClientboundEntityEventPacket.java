// Stand-in for Minecraft ClientboundEntityEventPacket.
package net.minecraft.network.protocol.game;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ClientboundEntityEventPacket {
  private final int entityId;
  private final byte eventId;

  public ClientboundEntityEventPacket(Entity entity, byte eventId) { this.entityId = entity.getId(); this.eventId = eventId; }
  public Entity getEntity(Level level) { return level.getEntity(entityId); }
  public byte getEventId() { return eventId; }
}
