/*
 * Stores a frozen mob's thaw time as a game-time tick. On the server, it thaws the mob once that
 * tick is reached or its owner link is no longer current.
 */
package dev.selvalia.modpackcompat;

import com.li64.tide.data.FreezableMob;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class PocketWatchTimer {
    public static void schedule(LivingEntity entity, int secs) {
        if (((FreezableMob)entity).tide$isFrozen()) {
            // The expiry is secs seconds (20 ticks each) ahead; 15 seconds at game time 1000 gives 1300.
            entity.getPersistentData().putLong("PackagedCorePocketWatchUntil", entity.level().getGameTime() + secs * 20L);
        } else {
            entity.getPersistentData().remove("PackagedCorePocketWatchUntil");
        }
    }

    public static void tick(Mob entity) {
        // A missing expiry reads as 0, so a mob ticked without a stored time thaws at once.
        if (!entity.level().isClientSide
                && (!PocketWatchOwnership.isCurrent(entity)
                || entity.level().getGameTime() >= entity.getPersistentData().getLong("PackagedCorePocketWatchUntil"))) {
            PocketWatchOwnership.thaw(entity);
        }
    }
}
