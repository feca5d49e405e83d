/*
 * Classifies elytra stacks and looks for them in an entity's accessory slots. tracked matches
 * three fixed item ids, while any also accepts ElytraItem subclasses and the elytraslot:elytra
 * tag. accessory, blocksChest and indicator combine these checks with the entity's Accessories
 * capability. Only tracked ids count when searching accessory slots, while the chest slot accepts
 * any elytra.
 */
package dev.selvalia.modpackcompat;

import io.wispforest.accessories.api.AccessoriesCapability;
import io.wispforest.accessories.api.slot.SlotEntryReference;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ElytraItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class ElytraEquipment {
  private static final TagKey<Item> ELYTRAS = TagKey.create(
      Registries.ITEM, ResourceLocation.fromNamespaceAndPath("elytraslot", "elytra"));

  public static boolean tracked(ItemStack stack) {
    if (stack.isEmpty()) {
      return false;
    }
    String id = BuiltInRegistries.ITEM.getKey(stack.getItem()).toString();
    return id.equals("minecraft:elytra")
        || id.equals("deeperdarker:soul_elytra")
        || id.equals("alexsmobs:tarantula_hawk_elytra");
  }

  public static boolean any(ItemStack stack) {
    return !stack.isEmpty() && (tracked(stack) || stack.getItem() instanceof ElytraItem
        || stack.is(ELYTRAS));
  }

  public static boolean accessory(LivingEntity entity) {
    AccessoriesCapability capability = AccessoriesCapability.get(entity);
    // A null capability means the entity has no accessory slots, so the result is false.
    return capability != null && capability.isEquipped(ElytraEquipment::tracked);
  }

  /**
   * True only when the chest stack is an elytra and a tracked elytra is also worn as an accessory,
   * so that two elytras are not worn at once.
   */
  public static boolean blocksChest(ItemStack equipped, LivingEntity entity) {
    return any(equipped) && accessory(entity);
  }

  /**
   * Uses the chest stack when it is an elytra, and otherwise the first tracked accessory stack.
   * With neither, it falls back to the chest stack, which may be empty or a non-elytra item.
   */
  public static ItemStack indicator(LivingEntity entity) {
    ItemStack chest = entity.getItemBySlot(EquipmentSlot.CHEST);
    if (any(chest)) {
      return chest;
    }
    AccessoriesCapability capability = AccessoriesCapability.get(entity);
    if (capability == null) {
      return chest;
    }
    SlotEntryReference reference = capability.getFirstEquipped(ElytraEquipment::tracked);
    return reference == null ? chest : reference.stack();
  }
}
