// Stand-in for Minecraft MinecraftServer.
package net.minecraft.server;

import java.util.*;
import java.util.function.BooleanSupplier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class MinecraftServer {
  private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
  private final PlayerList playerList = new PlayerList(this);

  public MinecraftServer() { this(0L, new NoiseBasedChunkGenerator((x, y, z) -> (y < 50 ? Blocks.STONE : y < 63 ? Blocks.WATER : Blocks.AIR).defaultBlockState())); }

  public MinecraftServer(long seed, ChunkGenerator generator) {
    // All three dimensions share one generator; in Minecraft each has its own.
    for (ResourceKey<Level> key : List.of(Level.OVERWORLD, Level.NETHER, Level.END)) levels.put(key, new ServerLevel(this, key, generator, seed));
  }

  public Iterable<ServerLevel> getAllLevels() { return levels.values(); }
  public ServerLevel getLevel(ResourceKey<Level> dimension) { return levels.get(dimension); }
  public ServerLevel overworld() { return levels.get(Level.OVERWORLD); }
  public PlayerList getPlayerList() { return playerList; }

  /**
   * Only ticks levels between the events; Minecraft also ticks connections and players.
   */
  public void tickServer(BooleanSupplier hasTimeLeft) {
    NeoForge.EVENT_BUS.post(new ServerTickEvent.Pre(hasTimeLeft, this));
    for (ServerLevel level : getAllLevels()) level.tick(hasTimeLeft);
    NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(hasTimeLeft, this));
  }
}
