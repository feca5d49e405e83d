// Stand-in for Minecraft 1.21.1 net.minecraft.server.packs.repository.RepositorySource: hands its packs to the pack repository.
package net.minecraft.server.packs.repository;

import java.util.function.Consumer;

@FunctionalInterface
public interface RepositorySource {
  void loadPacks(Consumer<Pack> onLoad);
}
