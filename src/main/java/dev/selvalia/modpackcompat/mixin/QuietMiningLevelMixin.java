/*
 * Cancels ServerLevel.gameEvent before its body runs whenever QuietMining.suppresses returns true
 * for the event and its context, so nothing later in that call hears it. QuietMiningGameModeMixin
 * marks the breaking player around destroyBlock for that check.
 */
package dev.selvalia.modpackcompat.mixin;

import dev.selvalia.modpackcompat.equipment.QuietMining;

import net.minecraft.core.Holder;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Drops game events that QuietMining suppresses before any listener hears them.
 */
@Mixin(targets = "net.minecraft.server.level.ServerLevel", remap = false)
public abstract class QuietMiningLevelMixin {
    @Inject(method = "gameEvent(Lnet/minecraft/core/Holder;Lnet/minecraft/world/phys/Vec3;Lnet/minecraft/world/level/gameevent/GameEvent$Context;)V", at = @At("HEAD"), cancellable = true)
    private void packagedCore$quiet(Holder<GameEvent> event, Vec3 pos, GameEvent.Context context, CallbackInfo callback) {
        // Cancelling at HEAD skips the whole method, including the level's dispatch to its
        // listeners.
        if (QuietMining.suppresses(event, context)) callback.cancel();
    }
}
