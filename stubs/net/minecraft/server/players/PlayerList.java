// Stand-in for Minecraft 1.21.1 net.minecraft.server.players.PlayerList: the players online.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
  private final MinecraftServer server;
  private final List<ServerPlayer> players = new ArrayList<>();

  public PlayerList(MinecraftServer server) { this.server = server; }

  /** A player joins: listed and put into its level (the game also takes a connection and a login cookie). */
  public void placeNewPlayer(ServerPlayer player) {
    players.add(player);
    player.serverLevel().addFreshEntity(player);
  }

  /** A player leaves: unlisted and taken out of its level. */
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
