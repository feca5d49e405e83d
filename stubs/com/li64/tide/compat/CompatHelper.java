// Stand-in for Tide CompatHelper.
package com.li64.tide.compat;

import java.util.ArrayList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

public class CompatHelper {
  public static void addInformationItemsFromAccessories(Player player, ArrayList<Item> items) {
  }
}
