// Stand-in for Tide 1.21.1 com.li64.tide.data.item.TideDataComponents: Tide's item data component types in use.
package com.li64.tide.data.item;

import net.minecraft.core.component.DataComponentType;

public final class TideDataComponents {
  public static final DataComponentType<Boolean> IS_BUCKETABLE = DataComponentType.<Boolean>builder().build();
}
