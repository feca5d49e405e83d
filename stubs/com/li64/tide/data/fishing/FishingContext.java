// Stand-in for Tide FishingContext.
package com.li64.tide.data.fishing;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;

public record FishingContext(ServerLevel level, BlockPos blockPos) {}
