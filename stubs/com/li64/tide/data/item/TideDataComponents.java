// Stand-in for Tide TideDataComponents.
package com.li64.tide.data.item;

import net.minecraft.core.component.DataComponentType;

public final class TideDataComponents {
  public static final DataComponentType<Boolean> IS_BUCKETABLE = DataComponentType.<Boolean>builder().build();
}
