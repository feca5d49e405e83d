package dev.selvalia.modpackcompat.mixin;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(targets = "net.minecraft.world.entity.item.ItemEntity", remap = false)
public abstract class OneRingLavaMixin {
}
