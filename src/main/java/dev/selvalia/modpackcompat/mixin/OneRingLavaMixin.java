package dev.selvalia.modpackcompat.mixin;

import dev.selvalia.modpackcompat.equipment.OneRingProtection;

import net.minecraft.world.entity.item.ItemEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Runs the One Ring's protection before each item entity tick.
 */
@Mixin(targets = "net.minecraft.world.entity.item.ItemEntity", remap = false)
public abstract class OneRingLavaMixin {
    // The ring is discarded on the tick it is destroyed, so the rest of that tick is skipped.
    @Inject(method = "tick", at = @At("HEAD"), cancellable = true)
    private void packagedCore$protect(CallbackInfo callback) {
        if (OneRingProtection.tick((ItemEntity) (Object) this)) callback.cancel();
    }
}
