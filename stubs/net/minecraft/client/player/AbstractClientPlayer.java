// Stand-in for Minecraft AbstractClientPlayer.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;

public abstract class AbstractClientPlayer extends Player {
  /**
   * Fixed spawn at 0,64,0, not the level's shared spawn.
   */
  public AbstractClientPlayer(ClientLevel level, GameProfile profile) { super(level, new BlockPos(0, 64, 0), 0.0F, profile); }
}
