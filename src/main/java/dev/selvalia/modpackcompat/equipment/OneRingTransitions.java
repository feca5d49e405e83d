package dev.selvalia.modpackcompat.equipment;

import com.aetherteam.aether.attachment.AetherDataAttachments;
import com.aetherteam.aether.item.AetherItems;
import com.aetherteam.aether.item.EquipmentUtil;
import com.aetherteam.aether.item.accessories.cape.InvisibilityCloakItem;

import io.wispforest.accessories.api.slot.SlotReference;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

/**
 * Server-side delay for the ring's invisibility: equipping or removing it takes effect after a short transition announced to clients by entity events,
 * while the cloak's own tick and unequip logic drive the effect itself.
 */
@EventBusSubscriber(modid = "selvalia_compat")
public final class OneRingTransitions
{
    /** Transition state per entity, tracked on the server. */
    private static final Map<LivingEntity, State> STATES = new WeakHashMap<>();

    /** Entity event broadcast when a transition starts. */
    public static final byte PLAY = 110;

    /** Entity event broadcast whenever the desired state changes. */
    public static final byte STOP = 111;

    /**
     * An entity has an entry from its first change until both desired and active are false again.
     */
    private static final class State
    {
        /** The state the transition moves toward. */
        boolean desired;

        /** The state currently in effect. */
        boolean active;

        /** Game time when the transition ends; zero once settled. */
        long deadline;

        /**
         * The stack and slot last passed to change; the cloak's tick and unequip use them even
         * after the ring is gone.
         */
        ItemStack stack;

        SlotReference slot;
    }

    /**
     * On the client, Aether's cloak flag for players; on the server, the settled transition state.
     */
    public static boolean active(final LivingEntity entity)
    {
        if (entity.level().isClientSide())
        {
            // Only players carry Aether's cloak flag, so other entities are never active on the
            // client.
            return entity instanceof Player player && player.getData(AetherDataAttachments.AETHER_PLAYER).isWearingInvisibilityCloak();
        }
        final State state = STATES.get(entity);
        return state != null && state.active;
    }

    /**
     * Records a new desired state and starts a transition toward it, or cancels it if it matches the active state.
     */
    public static void change(final ItemStack stack, final SlotReference slot, final boolean desired)
    {
        final LivingEntity entity = slot.entity();
        if (entity.level().isClientSide())
        {
            return;
        }
        final State state = STATES.computeIfAbsent(entity, key -> new State());
        // Repeating the current desired state is a no-op, so a transition is not restarted each
        // tick.
        if (state.desired == desired)
        {
            return;
        }
        state.stack = stack;
        state.slot = slot;
        state.desired = desired;
        // STOP goes out on every change, before any PLAY, so clients end a running transition
        // first.
        entity.level().broadcastEntityEvent(entity, STOP);
        if (state.desired != state.active)
        {
            // The transition lasts 20 ticks.
            state.deadline = entity.level().getGameTime() + 20L;
            entity.level().broadcastEntityEvent(entity, PLAY);
        }
        else
        {
            // Returning to the active state mid-transition cancels it without sending PLAY, and
            // the effect never flips.
            state.deadline = 0L;
        }
    }

    @SubscribeEvent
    public static void tick(final EntityTickEvent.Post event)
    {
        if (!(event.getEntity() instanceof LivingEntity entity) || entity.level().isClientSide())
        {
            return;
        }
        final State state = STATES.get(entity);
        if (state == null)
        {
            return;
        }
        // Removed entities lose their entry here instead of waiting for the weak map.
        if (entity.isRemoved())
        {
            STATES.remove(entity);
            return;
        }
        // Resync with whether the ring is actually equipped.
        final boolean equipped = EquipmentUtil.hasAccessory(entity, OneRingRegistration.THE_ONE_RING);
        // Catches equips and removals that never called change.
        if (equipped != state.desired)
        {
            change(state.stack, state.slot, equipped);
        }
        final InvisibilityCloakItem cloak = (InvisibilityCloakItem) AetherItems.INVISIBILITY_CLOAK.get();
        if (state.desired != state.active && entity.level().getGameTime() >= state.deadline)
        {
            state.active = state.desired;
            state.deadline = 0L;
            // onUnequip runs only once the removal transition ends, so invisibility lasts through
            // the delay.
            if (!state.active)
            {
                cloak.onUnequip(state.stack, state.slot);
            }
        }
        if (state.active)
        {
            // The cloak's own tick drives the effect whenever the settled state is active.
            cloak.tick(state.stack, state.slot);
        }
        if (!state.active && !state.desired)
        {
            // Fully off: the entry is dropped and active() returns false.
            STATES.remove(entity);
        }
    }
}
