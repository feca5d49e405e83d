/*
 * Links a player to the mob it froze through persistent-data UUIDs in both directions: the mob
 * stores its owner, and the player stores a single target. schedule records the link when the mob
 * is frozen and first thaws the player's earlier target. isCurrent lets the timer thaw mobs whose
 * link no longer matches.
 */
package dev.selvalia.modpackcompat;

import com.li64.tide.data.FreezableMob;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;

public class PocketWatchOwnership {
    /**
     * Clears the frozen flag and both stored keys. Entities without the frozen capability are left
     * untouched.
     */
    public static void thaw(Entity entity) {
        if (entity instanceof FreezableMob frozen) {
            frozen.tide$setFrozen(false);
            entity.getPersistentData().remove("PackagedCorePocketWatchUntil");
            entity.getPersistentData().remove("PackagedCorePocketWatchOwner");
        }
    }

    public static void releasePrevious(Player player) {
        if (player.getPersistentData().hasUUID("PackagedCorePocketWatchTarget")) {
            // Searches every server level for the stored target. It thaws the target only if that
            // mob still names this player as owner, and it stops at the first match.
            for (ServerLevel level : player.level().getServer().getAllLevels()) {
                Entity previous = level.getEntity(player.getPersistentData().getUUID("PackagedCorePocketWatchTarget"));
                if (previous != null
                        && previous.getPersistentData().hasUUID("PackagedCorePocketWatchOwner")
                        && previous.getPersistentData().getUUID("PackagedCorePocketWatchOwner").equals(player.getUUID())) {
                    thaw(previous);
                    return;
                }
            }
        }
    }

    public static void schedule(LivingEntity entity, int secs, Player player) {
        if (((FreezableMob)entity).tide$isFrozen()) {
            releasePrevious(player);
            entity.getPersistentData().putUUID("PackagedCorePocketWatchOwner", player.getUUID());
            player.getPersistentData().putUUID("PackagedCorePocketWatchTarget", entity.getUUID());
        } else {
            // An unfrozen mob loses any stale owner, and PocketWatchTimer then clears its expiry.
            entity.getPersistentData().remove("PackagedCorePocketWatchOwner");
        }
        PocketWatchTimer.schedule(entity, secs);
    }

    public static boolean isCurrent(Mob entity) {
        if (!entity.getPersistentData().hasUUID("PackagedCorePocketWatchOwner")) {
            // A mob with no owner counts as current, so only its expiry can thaw it. An owner who
            // is offline or now targets another mob makes it stale.
            return true;
        }
        Player owner = entity.level().getServer().getPlayerList().getPlayer(entity.getPersistentData().getUUID("PackagedCorePocketWatchOwner"));
        return owner != null && owner.getPersistentData().hasUUID("PackagedCorePocketWatchTarget")
                && owner.getPersistentData().getUUID("PackagedCorePocketWatchTarget").equals(entity.getUUID());
    }
}
