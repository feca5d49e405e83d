// Stand-in for Tide FishData.
package com.li64.tide.data.fishing;

import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class FishData {
  private final Holder<Item> fish;
  private final List<ResourceKey<Level>> dimensions;

  public FishData(Holder<Item> fish, List<ResourceKey<Level>> dimensions) { this.fish = fish; this.dimensions = dimensions; }

  public boolean shouldKeep(FishingContext context) { return dimensions.isEmpty() || dimensions.contains(context.level().dimension()); }
}
