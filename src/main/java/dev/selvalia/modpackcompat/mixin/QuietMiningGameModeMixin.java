package dev.selvalia.modpackcompat.mixin;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(targets = "net.minecraft.server.level.ServerPlayerGameMode", remap = false)
public abstract class QuietMiningGameModeMixin {
}
