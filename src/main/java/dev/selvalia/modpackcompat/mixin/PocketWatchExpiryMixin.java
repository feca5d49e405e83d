/*
 * Calls the pocket watch timer each tick, but only for mobs whose persistent data holds a positive
 * expiry.
 */
package dev.selvalia.modpackcompat.mixin;

import dev.selvalia.modpackcompat.PocketWatchTimer;

import net.minecraft.world.entity.Mob;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Advances the pocket watch timer for mobs that carry a pocket watch expiry value.
 */
@Mixin(targets = "net.minecraft.world.entity.Mob", remap = false, priority = 1500)
@Pseudo
public abstract class PocketWatchExpiryMixin {
    /**
     * HEAD runs the timer before the rest of the mob's tick on every tick, both server and client.
     */
    @Inject(method = "tick", at = @At("HEAD"))
    private void packagedCore$expireWatch(CallbackInfo callback) {
        // getLong returns 0 for a missing key, so mobs without an expiry, or with a zero or
        // negative one, skip the timer call.
        if (((Mob) (Object) this).getPersistentData().getLong("PackagedCorePocketWatchUntil") > 0L) {
            PocketWatchTimer.tick((Mob) (Object) this);
        }
    }
}
