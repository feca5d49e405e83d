// Stand-in for Minecraft ItemStack.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.core.Holder;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.common.extensions.IItemStackExtension;

public final class ItemStack implements IItemStackExtension {
  public static final ItemStack EMPTY = new ItemStack((Item) null, 0);
  private final Item item;
  private int count;
  private final Map<DataComponentType<?>, Optional<?>> patch = new HashMap<>();

  public ItemStack(ItemLike item) { this(item, 1); }
  public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.asItem(); this.count = count; }

  public boolean isEmpty() { return this == EMPTY || item == null || item == Items.AIR || count <= 0; }
  public Item getItem() { return isEmpty() ? Items.AIR : item; }
  public int getCount() { return isEmpty() ? 0 : count; }
  public void setCount(int count) { this.count = count; }
  public void grow(int increment) { setCount(count + increment); }
  public void shrink(int decrement) { grow(-decrement); }
  public int getMaxStackSize() { return getOrDefault(DataComponents.MAX_STACK_SIZE, 1); }
  public boolean is(Item item) { return getItem() == item; }
  public boolean is(TagKey<Item> tag) { return BuiltInRegistries.ITEM.wrapAsHolder(getItem()).is(tag); }

  public ItemStack copy() {
    if (isEmpty()) return EMPTY;
    ItemStack copy = new ItemStack(item, count);
    copy.patch.putAll(patch);
    return copy;
  }
  public ItemStack copyAndClear() { ItemStack copy = copy(); setCount(0); return copy; }
  public ItemStack split(int amount) { int taken = Math.min(amount, getCount()); ItemStack part = copy(); part.setCount(taken); shrink(taken); return part; }

  @SuppressWarnings("unchecked")
  public <T> T get(DataComponentType<? extends T> type) { return patch.containsKey(type) ? (T) patch.get(type).orElse(null) : getItem().components().get(type); }
  public <T> T getOrDefault(DataComponentType<? extends T> type, T defaultValue) { T value = get(type); return value != null ? value : defaultValue; }
  @SuppressWarnings("unchecked")
  public <T> T set(DataComponentType<? super T> type, T value) { T old = (T) get(type); patch.put(type, Optional.ofNullable(value)); return old; }

  /**
   * Two empty stacks with different patches count as different here, whereas Minecraft treats any
   * two empty stacks as the same.
   */
  public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) { return a.getItem() == b.getItem() && a.patch.equals(b.patch); }

  public void forEachModifier(EquipmentSlot slot, BiConsumer<Holder<Attribute>, AttributeModifier> action) {
    ItemAttributeModifiers modifiers = getOrDefault(DataComponents.ATTRIBUTE_MODIFIERS, ItemAttributeModifiers.EMPTY);
    (modifiers.modifiers().isEmpty() ? getItem().getDefaultAttributeModifiers() : modifiers).forEach(slot, action);
  }

  @Override public String toString() { return getCount() + " " + getItem(); }
}
