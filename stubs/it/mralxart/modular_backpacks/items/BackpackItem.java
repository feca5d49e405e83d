// Stand-in for Modular Backpacks BackpackItem.
package it.mralxart.modular_backpacks.items;

import it.mralxart.modular_backpacks.capability.BackpackCapabilityProvider;
import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;

public class BackpackItem extends Item {
  public static final int MODULE_SLOTS = 4, STORAGE_SLOTS = 10;
  public static final DataComponentType<List<ItemStack>> CONTENTS = DataComponentType.<List<ItemStack>>builder().build();

  public BackpackItem(Item.Properties properties) { super(properties); }

  public static void applyBucklerAttributes(Player player) {
    ItemStack chest = player.getItemBySlot(EquipmentSlot.CHEST);
    ItemStack[] modules = {ItemStack.EMPTY, ItemStack.EMPTY, ItemStack.EMPTY, ItemStack.EMPTY};
    if (chest.getItem() instanceof BackpackItem) {
      var handler = BackpackCapabilityProvider.createHandlerFor(chest, player.registryAccess(), true);
      for (int slot = 0; slot < MODULE_SLOTS; slot++) modules[slot] = handler.getStackInSlot(slot);
    }
    double[] stats = bucklerStats(modules);
    set(player, Attributes.ARMOR, "buckler_armor", stats[0]);
    set(player, Attributes.ARMOR_TOUGHNESS, "buckler_toughness", stats[1]);
    set(player, Attributes.KNOCKBACK_RESISTANCE, "buckler_knockback_resistance", stats[2]);
  }

  public static double[] bucklerStats(ItemStack[] modules) {
    int plain = 0, reinforced = 0, netherite = 0;
    for (ItemStack stack : modules) {
      if (stack.getItem() instanceof BucklerItem buckler) { if (buckler.isNetherite()) netherite++; else if (buckler.isReinforced()) reinforced++; else plain++; }
    }
    return new double[] {Math.min(plain * 2 + (reinforced + netherite) * 3, 6), Math.min(reinforced + netherite * 1.5, netherite > 0 ? 3.0 : 2.0), Math.min(netherite * 0.05, 0.1)};
  }

  private static void set(Player player, Holder<Attribute> attribute, String path, double amount) {
    ResourceLocation key = ResourceLocation.fromNamespaceAndPath("modular_backpacks", path);
    player.getAttribute(attribute).removeModifier(key);
    if (amount > 0) player.getAttribute(attribute).addTransientModifier(new AttributeModifier(key, amount, AttributeModifier.Operation.ADD_VALUE));
  }
}
