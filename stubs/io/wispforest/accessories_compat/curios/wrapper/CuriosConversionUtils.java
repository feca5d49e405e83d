// Stand-in for Accessories CuriosConversionUtils.
package io.wispforest.accessories_compat.curios.wrapper;

import io.wispforest.accessories.api.AccessoriesContainer;
import io.wispforest.accessories.api.slot.SlotReference;

public final class CuriosConversionUtils {
  private CuriosConversionUtils() {}

  public static SlotContext objectsConvertToC(SlotReference reference) {
    AccessoriesContainer container = reference.slotContainer();
    boolean visible = container == null || container.shouldRender(reference.slot());
    return new SlotContext(reference.slotName(), reference.entity(), reference.slot(), false, visible);
  }
}
