// Stand-in for Minecraft Player.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
  private final Inventory inventory = new Inventory(this);
  private final ItemCooldowns cooldowns = new ItemCooldowns();
  private HumanoidArm mainArm = HumanoidArm.RIGHT;
  public AbstractContainerMenu containerMenu;
  public Component lastMessage;

  public Player(Level level, BlockPos pos, float yRot, GameProfile gameProfile) {
    super(EntityType.PLAYER, level);
    this.uuid = gameProfile.getId();
    setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
  }

  public Inventory getInventory() { return inventory; }
  public ItemCooldowns getCooldowns() { return cooldowns; }

  @Override
  public void tick() {
    super.tick();
    cooldowns.tick();
  }

  private int slotIndex(EquipmentSlot slot) {
    return switch (slot) {
      case MAINHAND -> inventory.selected;
      case FEET -> 36;
      case LEGS -> 37;
      case CHEST -> 38;
      case HEAD -> 39;
      case OFFHAND -> 40;
      default -> -1;
    };
  }

  @Override
  public ItemStack getItemBySlot(EquipmentSlot slot) { int i = slotIndex(slot); return i < 0 ? ItemStack.EMPTY : inventory.getItem(i); }

  @Override
  public void setItemSlot(EquipmentSlot slot, ItemStack stack) { int i = slotIndex(slot); if (i >= 0) inventory.setItem(i, stack); }

  public boolean addItem(ItemStack stack) { return inventory.add(stack); }

  /**
   * Ignores includeThrowerName and, unlike Minecraft, sets no thrower, pickup delay or throw
   * velocity.
   */
  public ItemEntity drop(ItemStack stack, boolean includeThrowerName) {
    if (stack.isEmpty()) return null;
    ItemEntity item = new ItemEntity(level(), getX(), getY() + 1.32, getZ(), stack);
    level().addFreshEntity(item);
    return item;
  }

  @Override
  public HumanoidArm getMainArm() { return mainArm; }
  public void setMainArm(HumanoidArm mainArm) { this.mainArm = mainArm; }

  public void startFallFlying() { fallFlying = true; }
  public void stopFallFlying() { fallFlying = false; }

  /**
   * Only records the message; nothing is sent to a client.
   */
  public void displayClientMessage(Component message, boolean actionBar) { lastMessage = message; }
}
