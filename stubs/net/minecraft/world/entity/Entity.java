// Stand-in for Minecraft Entity.
package net.minecraft.world.entity;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.attachment.IAttachmentHolder;

public abstract class Entity implements IAttachmentHolder {
  private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
  private final EntityType<?> type;
  private final Level level;
  private final int id = ENTITY_COUNTER.incrementAndGet();
  protected UUID uuid = UUID.randomUUID();
  private double x, y, z;
  public int tickCount;
  private boolean removed;
  private CompoundTag persistentData;

  public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }

  public EntityType<?> getType() { return type; }
  public Level level() { return level; }
  public RegistryAccess registryAccess() { return level.registryAccess(); }
  public int getId() { return id; }
  public UUID getUUID() { return uuid; }
  public double getX() { return x; }
  public double getY() { return y; }
  public double getZ() { return z; }
  public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
  public BlockPos blockPosition() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

  public CompoundTag getPersistentData() {
    if (persistentData == null) persistentData = new CompoundTag();
    return persistentData;
  }

  public boolean isRemoved() { return removed; }
  public void discard() { removed = true; }

  public void tick() { baseTick(); }

  public void baseTick() { if (y < level.getMinBuildHeight() - 64) onBelowWorld(); }

  protected void onBelowWorld() { discard(); }

  /**
   * Checks only the block at the entity's position, unlike Minecraft, which uses the lava fluid
   * height over its bounding box.
   */
  public boolean isInLava() { return level.getBlockState(blockPosition()).is(Blocks.LAVA); }

  public void handleEntityEvent(byte id) {}

  public ItemEntity spawnAtLocation(ItemStack stack, float offsetY) {
    if (stack.isEmpty()) return null;
    if (level.isClientSide) return null;
    // Unlike Minecraft, no default pickup delay is set on the dropped item.
    ItemEntity item = new ItemEntity(level, getX(), getY() + offsetY, getZ(), stack);
    level.addFreshEntity(item);
    return item;
  }
}
