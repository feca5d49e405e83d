// Stand-in for Tide 1.21.1 com.li64.tide.data.fishing.FishingContext: where a catch is being rolled.
package com.li64.tide.data.fishing;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;

public record FishingContext(ServerLevel level, BlockPos blockPos) {}
