// Stand-in for NeoForge 21.1 ItemTooltipEvent.
package net.neoforged.neoforge.event.entity.player;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.Event;

public class ItemTooltipEvent extends Event {
  private final ItemStack itemStack;
  private final Player player;
  private final List<Component> toolTip;

  /**
   * The flags are dropped; NeoForge keeps them for getFlags().
   */
  public ItemTooltipEvent(ItemStack itemStack, Player player, List<Component> list, TooltipFlag flags) {
    this.itemStack = itemStack;
    this.player = player;
    this.toolTip = list;
  }

  public ItemStack getItemStack() { return itemStack; }

  public List<Component> getToolTip() { return toolTip; }

  public Player getEntity() { return player; }
}
