// Stand-in for NeoForge 21.1 BuildCreativeModeTabContentsEvent.
package net.neoforged.neoforge.event;

import java.util.List;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event {
  private final ResourceKey<CreativeModeTab> tabKey;
  private final List<ItemStack> entries;

  public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey, List<ItemStack> entries) {
    this.tabKey = tabKey;
    this.entries = entries;
  }

  public ResourceKey<CreativeModeTab> getTabKey() { return tabKey; }

  public List<ItemStack> getEntries() { return entries; }

  public void accept(ItemLike item) { entries.add(new ItemStack(item)); }

  public void remove(ItemStack existingEntry, CreativeModeTab.TabVisibility visibility) {
    // Ignores visibility, removing every match; NeoForge removes only from tabs the visibility
    // names.
    entries.removeIf(entry -> ItemStack.isSameItemSameComponents(entry, existingEntry));
  }
}
