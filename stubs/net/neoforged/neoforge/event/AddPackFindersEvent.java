// Stand-in for NeoForge 21.1 AddPackFindersEvent.
package net.neoforged.neoforge.event;

import java.util.*;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.*;
import net.neoforged.bus.api.Event;

public class AddPackFindersEvent extends Event {
  private final PackType packType;
  private final List<RepositorySource> sources = new ArrayList<>();

  public AddPackFindersEvent(PackType packType) { this.packType = packType; }

  public PackType getPackType() { return packType; }

  public void addRepositorySource(RepositorySource source) { sources.add(source); }

  public List<Pack> collectPacks() {
    List<Pack> packs = new ArrayList<>();
    // Keeps duplicate ids; Minecraft's PackRepository keys packs by id.
    for (RepositorySource source : sources) source.loadPacks(packs::add);
    return packs;
  }
}
