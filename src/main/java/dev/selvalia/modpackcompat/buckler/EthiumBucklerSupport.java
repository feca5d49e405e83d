/*
 * Recomputes buckler attribute bonuses for a player who wears a backpack in the chest slot.
 * refresh reads the first four backpack slots. stats counts the buckler kinds and passes the
 * counts to BucklerMath. replace then sets each bonus on the player's attributes under a fixed
 * modular_backpacks id. modelSlot maps buckler3 model names onto those same four slot indexes.
 */
package dev.selvalia.modpackcompat.buckler;

import it.mralxart.modular_backpacks.capability.BackpackCapabilityProvider;
import it.mralxart.modular_backpacks.client.menu.BackpackMenu;
import it.mralxart.modular_backpacks.items.BackpackItem;
import it.mralxart.modular_backpacks.items.BucklerItem;

import java.util.Locale;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandler;

public final class EthiumBucklerSupport {
  private EthiumBucklerSupport() {}

  public static BucklerMath.Stats stats(ItemStack[] stacks) {
    int plain = 0;
    int reinforced = 0;
    int netherite = 0;
    int ethium = 0;
    // Only the first four entries count. A shorter array is read to its end, and null or empty
    // stacks are skipped.
    for (int slot = 0; slot < Math.min(4, stacks.length); slot++) {
      ItemStack stack = stacks[slot];
      if (stack == null || stack.isEmpty()) continue;
      // The ethium test comes first because EthiumBucklerItem is itself a BucklerItem. A buckler
      // that is both netherite and reinforced counts as netherite.
      if (stack.getItem() instanceof EthiumBucklerItem) ethium++;
      else if (stack.getItem() instanceof BucklerItem buckler) {
        if (buckler.isNetherite()) netherite++;
        else if (buckler.isReinforced()) reinforced++;
        else plain++;
      }
    }
    return BucklerMath.calculate(plain, reinforced, netherite, ethium);
  }

  public static void refresh(Player player) {
    ItemStack chest = player.getItemBySlot(EquipmentSlot.CHEST);
    if (!(chest.getItem() instanceof BackpackItem)) return;
    // The handler of an open backpack menu is used when it has one; otherwise a handler is built
    // from the chest stack.
    IItemHandler handler = player.containerMenu instanceof BackpackMenu menu && menu.handler != null
        ? menu.handler
        : BackpackCapabilityProvider.createHandlerFor(chest, player.registryAccess(), false);
    ItemStack[] stacks = new ItemStack[4];
    for (int slot = 0; slot < 4; slot++) stacks[slot] = handler.getStackInSlot(slot);
    BucklerMath.Stats result = stats(stacks);
    // With no ethium buckler among the four slots, the player's attributes are left unchanged.
    if (result.ethium() == 0) return;
    replace(player, Attributes.ARMOR, "buckler_armor", result.armor());
    replace(player, Attributes.ARMOR_TOUGHNESS, "buckler_toughness", result.toughness());
    replace(player, Attributes.KNOCKBACK_RESISTANCE, "buckler_knockback_resistance", result.knockback());
  }

  private static void replace(Player player, Holder<Attribute> attribute, String path, double amount) {
    AttributeInstance instance = player.getAttribute(attribute);
    if (instance == null) return;
    ResourceLocation key = ResourceLocation.fromNamespaceAndPath("modular_backpacks", path);
    // Removing first keeps repeated refreshes from stacking the bonus. An amount of zero only
    // clears the modifier.
    instance.removeModifier(key);
    if (amount > 0) {
      instance.addTransientModifier(new AttributeModifier(key, amount, AttributeModifier.Operation.ADD_VALUE));
    }
  }

  public static int modelSlot(String model) {
    if (model == null) return -1;
    // Example: "buckler3_TopLeft_x" splits into buckler3, TopLeft and x, and maps to slot 0. The
    // second part ignores case, but the prefix must match exactly.
    String[] parts = model.split("_");
    if (parts.length < 2 || !parts[0].equals("buckler3")) return -1;
    return switch (parts[1].toLowerCase(Locale.ROOT)) {
      case "topleft" -> 0;
      case "topright" -> 1;
      case "bottomleft" -> 2;
      case "bottomright" -> 3;
      default -> -1;
    };
  }
}
