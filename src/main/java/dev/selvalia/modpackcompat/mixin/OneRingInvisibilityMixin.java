/*
 * Reuses the cloak invisibility check to hide entities during a One Ring transition. The hook only
 * ever forces true, so while no transition is active the original check still decides.
 */
package dev.selvalia.modpackcompat.mixin;

import dev.selvalia.modpackcompat.equipment.OneRingTransitions;

import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Reports true while a One Ring transition is active for the entity.
 */
@Mixin(targets = "com.aetherteam.aether.item.EquipmentUtil", remap = false)
public abstract class OneRingInvisibilityMixin {
    /**
     * HEAD plus cancellable lets the forced true skip the original method entirely.
     */
    @Inject(method = "hasInvisibilityCloak", at = @At("HEAD"), cancellable = true)
    private static void packagedCore$ring(LivingEntity entity, CallbackInfoReturnable<Boolean> callback) {
        if (OneRingTransitions.active(entity)) callback.setReturnValue(true);
    }
}
