// Stand-in for Accessories AccessoriesAPI.
package io.wispforest.accessories.api;

import io.wispforest.accessories.api.attributes.AccessoryAttributeBuilder;
import io.wispforest.accessories.api.slot.SlotReference;
import java.util.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;

public class AccessoriesAPI {
  private static final Map<Item, Accessory> ACCESSORIES = new HashMap<>();
  private static final Accessory DEFAULT = new Accessory() {};

  public static synchronized void registerAccessory(Item item, Accessory accessory) { ACCESSORIES.put(item, accessory); }

  public static synchronized Accessory getAccessory(Item item) { return ACCESSORIES.get(item); }

  public static synchronized Accessory getOrDefaultAccessory(Item item) {
    Accessory accessory = ACCESSORIES.get(item);
    return accessory != null ? accessory : item instanceof Accessory self ? self : DEFAULT;
  }

  /**
   * Only the accessory's canEquip decides here; the slot's own predicates, which Accessories also
   * checks, are not consulted.
   */
  public static boolean canInsertIntoSlot(ItemStack stack, SlotReference reference) {
    return getOrDefaultAccessory(stack.getItem()).canEquip(stack, reference);
  }

  public static AccessoryAttributeBuilder getAttributeModifiers(ItemStack stack, LivingEntity entity, String slotName, int slot, boolean hideTooltipIfDisabled) {
    AccessoryAttributeBuilder builder = new AccessoryAttributeBuilder();
    if (entity != null) {
      getOrDefaultAccessory(stack.getItem()).getDynamicModifiers(stack, SlotReference.of(entity, slotName, slot), builder);
    }
    return builder;
  }
}
