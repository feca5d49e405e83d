// Stand-in for Minecraft ItemCooldowns.
package net.minecraft.world.item;

import java.util.*;

public class ItemCooldowns {
  private final Map<Item, Integer> endTicks = new HashMap<>();
  private int tickCount;

  public boolean isOnCooldown(Item item) { Integer end = endTicks.get(item); return end != null && end > tickCount; }
  public void addCooldown(Item item, int ticks) { endTicks.put(item, tickCount + ticks); }
  public void removeCooldown(Item item) { endTicks.remove(item); }

  public void tick() {
    tickCount++;
    endTicks.values().removeIf(end -> end <= tickCount);
  }
}
