// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.CreativeModeTab: a creative tab (only its visibility enum is used).
package net.minecraft.world.item;

public class CreativeModeTab {
  public enum TabVisibility {
    PARENT_AND_SEARCH_TABS, PARENT_TAB_ONLY, SEARCH_TAB_ONLY
  }
}
