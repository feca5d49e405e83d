// Stand-in for Artifacts ModDataComponents.
package artifacts.registry;

import java.util.function.Supplier;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.component.ItemAttributeModifiers;

public final class ModDataComponents {
  public static final Supplier<DataComponentType<ItemAttributeModifiers>> ATTRIBUTE_MODIFIERS = supplier(DataComponentType.<ItemAttributeModifiers>builder().build());

  private static <T> Supplier<T> supplier(T value) { return () -> value; }
}
