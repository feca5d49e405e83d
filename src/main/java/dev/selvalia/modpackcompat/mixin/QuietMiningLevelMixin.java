package dev.selvalia.modpackcompat.mixin;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(targets = "net.minecraft.server.level.ServerLevel", remap = false)
public abstract class QuietMiningLevelMixin {
}
