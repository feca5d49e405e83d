// Stand-in for Minecraft ServerPlayer.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
  public final MinecraftServer server;
  public final ServerPlayerGameMode gameMode;

  public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
    // Spawns at 0,64,0, not the level's shared spawn as in Minecraft.
    super(level, new BlockPos(0, 64, 0), 0.0F, profile);
    this.server = server;
    this.gameMode = new ServerPlayerGameMode(this);
  }

  public ServerLevel serverLevel() { return (ServerLevel) level(); }
}
