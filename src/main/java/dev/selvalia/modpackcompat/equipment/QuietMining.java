package dev.selvalia.modpackcompat.equipment;

import io.wispforest.accessories.api.AccessoriesCapability;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.gameevent.GameEvent;

/**
 * Lets the Warden Gloves suppress block-destroy game events caused by their wearer.
 */
public final class QuietMining
{
    /**
     * The player breaking a block on this thread, used when the event context has no player source.
     */
    private static final ThreadLocal<Player> BREAKER = new ThreadLocal<>();

    /**
     * Each begin must be matched by end on the same thread, or later events on that thread still
     * see this player.
     */
    public static void begin(final Player player)
    {
        BREAKER.set(player);
    }

    public static void end()
    {
        BREAKER.remove();
    }

    /**
     * Whether a block-destroy event should be suppressed because its source player, or else the begun breaker, wears the Warden Gloves.
     */
    public static boolean suppresses(final Holder<GameEvent> event, final GameEvent.Context context)
    {
        // Any event other than block destroy is never suppressed.
        if (event != GameEvent.BLOCK_DESTROY)
        {
            return false;
        }
        // A player source wins; a non-player or missing source falls back to the begun breaker.
        final Player player = context.sourceEntity() instanceof Player source ? source : BREAKER.get();
        if (player == null)
        {
            return false;
        }
        final var capability = AccessoriesCapability.get(player);
        return capability != null && capability.isEquipped(EquipmentItems.WARDEN_GLOVES);
    }
}
