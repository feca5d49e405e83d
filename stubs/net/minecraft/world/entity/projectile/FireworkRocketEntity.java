// Stand-in for Minecraft FireworkRocketEntity.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class FireworkRocketEntity extends Entity {
  private ItemStack item = ItemStack.EMPTY;

  public FireworkRocketEntity(EntityType<? extends FireworkRocketEntity> type, Level level) { super(type, level); }

  /**
   * Unlike Minecraft, the rocket is not attached to the shooter.
   */
  public FireworkRocketEntity(Level level, ItemStack stack, LivingEntity shooter) {
    this(EntityType.FIREWORK_ROCKET, level);
    this.item = stack.copy();
    setPos(shooter.getX(), shooter.getY(), shooter.getZ());
  }

  public ItemStack getItem() { return item; }
}
