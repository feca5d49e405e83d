/*
 * Client-side tooltip filter for the ring. A recursive search marks any line whose component tree
 * contains the armor attribute name, and the handler strips those lines before appending the
 * inscription.
 */
package dev.selvalia.modpackcompat.equipment;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

/**
 * Removes armor lines from the ring's tooltip and shows its inscription while shift is held.
 */
@EventBusSubscriber(modid = "selvalia_compat", value = Dist.CLIENT)
public final class OneRingTooltip
{
    /**
     * Depth-first search through a component's translation key, its arguments and its siblings,
     * returning true on the first armor match.
     */
    private static boolean armor(final Component component)
    {
        if (component.getContents() instanceof TranslatableContents contents)
        {
            if (contents.getKey().equals("attribute.name.generic.armor"))
            {
                return true;
            }
            // A modifier line whose argument is the armor name component matches here; arguments
            // that are not components, such as numbers, are skipped.
            for (final Object arg : contents.getArgs())
            {
                if (arg instanceof Component nested && armor(nested))
                {
                    return true;
                }
            }
        }
        // Siblings are searched even when the contents are not translatable.
        for (final Component sibling : component.getSiblings())
        {
            if (armor(sibling))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Lowest priority runs this after other handlers, so armor lines they added are removed too.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void tooltip(final ItemTooltipEvent event)
    {
        // While the ring is unregistered the field is null, no stack's item equals it, and every
        // tooltip is left unchanged.
        if (event.getItemStack().getItem() != OneRingRegistration.THE_ONE_RING)
        {
            return;
        }
        event.getToolTip().removeIf(OneRingTooltip::armor);
        if (Screen.hasShiftDown())
        {
            // Added after the filtering step, so the inscription is never removed.
            event.getToolTip().add(Component.translatable("tooltip.selvalia_compat.the_one_ring.inscription").withStyle(ChatFormatting.GOLD));
        }
    }
}
