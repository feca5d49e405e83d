// Stand-in for Minecraft DataComponents.
package net.minecraft.core.component;

import net.minecraft.util.Unit;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.armortrim.ArmorTrim;
import net.minecraft.world.item.component.ItemAttributeModifiers;

public final class DataComponents {
  /**
   * Unlike Minecraft's component types, these are not registered in any registry and carry no
   * codecs.
   */
  public static final DataComponentType<Integer> MAX_STACK_SIZE = DataComponentType.<Integer>builder().build();
  public static final DataComponentType<Integer> MAX_DAMAGE = DataComponentType.<Integer>builder().build();
  public static final DataComponentType<Integer> DAMAGE = DataComponentType.<Integer>builder().build();
  public static final DataComponentType<Unit> FIRE_RESISTANT = DataComponentType.<Unit>builder().build();
  public static final DataComponentType<Rarity> RARITY = DataComponentType.<Rarity>builder().build();
  public static final DataComponentType<ItemAttributeModifiers> ATTRIBUTE_MODIFIERS = DataComponentType.<ItemAttributeModifiers>builder().build();
  public static final DataComponentType<ArmorTrim> TRIM = DataComponentType.<ArmorTrim>builder().build();
}
