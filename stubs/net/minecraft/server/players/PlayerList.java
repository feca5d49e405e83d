// Stand-in for Minecraft PlayerList.
package net.minecraft.server.players;

import java.util.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
  private final MinecraftServer server;
  private final List<ServerPlayer> players = new ArrayList<>();

  public PlayerList(MinecraftServer server) { this.server = server; }

  /**
   * Unlike Minecraft, there is no connection or login step; it only lists and spawns the player.
   */
  public void placeNewPlayer(ServerPlayer player) {
    players.add(player);
    player.serverLevel().addFreshEntity(player);
  }

  public void remove(ServerPlayer player) {
    players.remove(player);
    player.discard();
  }

  public List<ServerPlayer> getPlayers() { return players; }

  public ServerPlayer getPlayer(UUID uuid) {
    for (ServerPlayer player : players) if (player.getUUID().equals(uuid)) return player;
    return null;
  }
}
