// Stand-in for Minecraft ItemEntity.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
  private ItemStack item = ItemStack.EMPTY;
  private int age;
  public int lifespan = 6000;

  public ItemEntity(EntityType<? extends ItemEntity> type, Level level) { super(type, level); }

  public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
    this(EntityType.ITEM, level);
    setPos(x, y, z);
    setItem(stack);
  }

  public ItemStack getItem() { return item; }
  public void setItem(ItemStack stack) { item = stack; }
  public int getAge() { return age; }

  @Override
  public void tick() {
    if (getItem().isEmpty()) {
      discard();
      return;
    }
    super.tick();
    if (age != -32768) age++;
    // There is no expire hook here; NeoForge fires an event that can extend the lifespan before
    // discarding.
    if (!level().isClientSide && age >= lifespan) discard();
  }
}
