package dev.selvalia.modpackcompat.equipment;

import com.li64.tide.data.FreezableMob;

import dev.selvalia.modpackcompat.PocketWatchTimer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

/**
 * Every server tick, gives frozen Tide mobs a Pocket Watch deadline, ticks the watch timer of every mob that has one, and normalizes each player's gloves.
 */
@EventBusSubscriber(modid = "selvalia_compat")
public final class WatchExpiryServerTick
{
    @SubscribeEvent
    public static void tick(final ServerTickEvent.Post event)
    {
        for (final ServerLevel level : event.getServer().getAllLevels())
        {
            for (final Entity entity : level.getAllEntities())
            {
                // Only mobs that are also Tide freezable mobs are handled.
                if (entity instanceof Mob mob && entity instanceof FreezableMob freezable)
                {
                    // A frozen mob without a deadline gets one 300 ticks from now.
                    final CompoundTag data = mob.getPersistentData();
                    // A missing key reads as 0, so a non-positive value means no deadline, and an
                    // existing deadline is never extended. At game time 5000 the deadline is 5300.
                    if (freezable.tide$isFrozen() && data.getLong("PackagedCorePocketWatchUntil") <= 0L)
                    {
                        data.putLong("PackagedCorePocketWatchUntil", level.getGameTime() + 300L);
                    }
                    // Ticks whenever a deadline is set, whether or not the mob is still frozen.
                    if (data.getLong("PackagedCorePocketWatchUntil") > 0L)
                    {
                        PocketWatchTimer.tick(mob);
                    }
                }
            }
        }
        for (final ServerPlayer player : event.getServer().getPlayerList().getPlayers())
        {
            // Runs every tick for every online player.
            GloveRules.normalize(player);
        }
    }
}
