// Stand-in for EMI WidgetHolder.
package dev.emi.emi.api.widget;

import dev.emi.emi.api.stack.EmiIngredient;
import net.minecraft.network.chat.Component;

/**
 * Only slot and text widgets can be added here, while EMI's holder offers more widget kinds.
 */
public interface WidgetHolder {
  SlotWidget addSlot(EmiIngredient stack, int x, int y);

  TextWidget addText(Component text, int x, int y, int color, boolean shadow);
}
