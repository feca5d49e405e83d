package dev.selvalia.modpackcompat.equipment;

import com.aetherteam.aether.item.AetherItems;

import io.wispforest.accessories.api.AccessoriesCapability;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

/**
 * Once The One Ring is registered, swaps the Cloak of Invisibility for the Ring in dropped items, player inventories and equipped accessories.
 */
@EventBusSubscriber(modid = "selvalia_compat")
public final class OneRingReplacement
{
    /**
     * The replacement stack, with its count carried over, or the argument if it isn't a matching cloak.
     */
    public static ItemStack replace(final ItemStack stack)
    {
        // While the ring is unregistered, every stack passes through unchanged, so no swap happens
        // before registration.
        if (OneRingRegistration.THE_ONE_RING != null && stack.is(AetherItems.INVISIBILITY_CLOAK.get()))
        {
            return new ItemStack(OneRingRegistration.THE_ONE_RING, stack.getCount());
        }
        return stack;
    }

    @SubscribeEvent
    public static void tick(final ServerTickEvent.Post event)
    {
        for (final ServerLevel level : event.getServer().getAllLevels())
        {
            for (final Entity entity : level.getAllEntities())
            {
                if (entity instanceof ItemEntity item)
                {
                    final ItemStack stack = item.getItem();
                    final ItemStack replaced = replace(stack);
                    // replace returns the same instance when nothing matches, so setItem only runs
                    // on an actual swap, not on every item every tick.
                    if (replaced != stack)
                    {
                        item.setItem(replaced);
                    }
                }
            }
        }
        for (final ServerPlayer player : event.getServer().getPlayerList().getPlayers())
        {
            final Inventory inventory = player.getInventory();
            // Walks every slot the inventory reports, not just the main grid.
            for (int slot = 0; slot < inventory.getContainerSize(); slot++)
            {
                final ItemStack stack = inventory.getItem(slot);
                final ItemStack replaced = replace(stack);
                if (stack != replaced)
                {
                    inventory.setItem(slot, replaced);
                }
            }
            final var capability = AccessoriesCapability.get(player);
            if (capability != null)
            {
                // Empty the accessory slot and give the ring to the player, dropping it if the inventory is full.
                for (final var entry : capability.getAllEquipped())
                {
                    final ItemStack stack = replace(entry.stack());
                    // Identity check as above; untouched accessories are left alone.
                    if (stack != entry.stack())
                    {
                        // The accessory slot is cleared first, so the ring goes to the inventory
                        // and is not left equipped in the cloak's slot.
                        entry.reference().setStack(ItemStack.EMPTY);
                        // When addItem reports failure, whatever is left of the stack is dropped,
                        // so the ring is never lost.
                        if (!player.addItem(stack))
                        {
                            player.drop(stack, false);
                        }
                    }
                }
            }
        }
    }
}
