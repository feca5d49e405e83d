// Stand-in for Minecraft LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
  private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
  private final Map<Holder<Attribute>, AttributeInstance> attributes = new HashMap<>();
  protected boolean fallFlying;

  protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }

  public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
  public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

  public ItemStack getItemInHand(InteractionHand hand) {
    return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
  }

  public EquipmentSlot getEquipmentSlotForItem(ItemStack stack) { return stack.getItem() instanceof Equipable equipable ? equipable.getEquipmentSlot() : EquipmentSlot.MAINHAND; }

  public HumanoidArm getMainArm() { return HumanoidArm.RIGHT; }

  /**
   * Creates an instance on demand, whereas Minecraft returns null for attributes the entity does
   * not support.
   */
  public AttributeInstance getAttribute(Holder<Attribute> attribute) { return attributes.computeIfAbsent(attribute, AttributeInstance::new); }

  public boolean isFallFlying() { return fallFlying; }
}
