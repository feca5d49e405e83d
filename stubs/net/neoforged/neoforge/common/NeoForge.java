// Stand-in for NeoForge 21.1 net.neoforged.neoforge.common.NeoForge: holds the game event bus (the real bus library).
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.*;

public final class NeoForge {
  public static final IEventBus EVENT_BUS = BusBuilder.builder().build();

  private NeoForge() {}
}
