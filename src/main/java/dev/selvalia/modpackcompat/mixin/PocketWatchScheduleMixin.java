package dev.selvalia.modpackcompat.mixin;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(targets = "com.li64.tide.registries.items.EnchantedPocketWatchItem", remap = false)
public abstract class PocketWatchScheduleMixin {
}
