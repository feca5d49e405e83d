/*
 * Client-side handler that adds a quiet-mining line to the Warden Gloves tooltip.
 */
package dev.selvalia.modpackcompat.equipment;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

@EventBusSubscriber(modid = "selvalia_compat", value = Dist.CLIENT)
public final class WardenGlovesTooltip
{
    @SubscribeEvent
    public static void tooltip(final ItemTooltipEvent event)
    {
        // The line shows only while shift is held and only on the gloves.
        if (event.getItemStack().getItem() != EquipmentItems.WARDEN_GLOVES || !Screen.hasShiftDown())
        {
            return;
        }
        event.getToolTip().add(Component.translatable("tooltip.selvalia_compat.warden_gloves.quiet_mining").withStyle(ChatFormatting.DARK_AQUA));
    }
}
