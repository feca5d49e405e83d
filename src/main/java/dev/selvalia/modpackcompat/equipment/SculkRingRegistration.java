/*
 * Mod-bus registration of the Sculk Ring. The item is created and stored in a static field during
 * the item registry's RegisterEvent, then reused for the accessory registration and the creative
 * tab.
 */
package dev.selvalia.modpackcompat.equipment;

import com.aetherteam.aether.client.AetherSoundEvents;
import com.aetherteam.aether.item.accessories.ring.RingItem;

import io.wispforest.accessories.api.AccessoriesAPI;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Registers the Sculk Ring as an accessory and adds it to Aether's armor and accessories tab.
 */
@EventBusSubscriber(modid = "selvalia_compat", bus = EventBusSubscriber.Bus.MOD)
public final class SculkRingRegistration
{
    public static RingItem SCULK_RING;

    @SubscribeEvent
    public static void register(final RegisterEvent event)
    {
        // RegisterEvent fires once per registry, so every registry except items is skipped.
        if (!event.getRegistryKey().equals(Registries.ITEM))
        {
            return;
        }
        event.register(Registries.ITEM, EquipmentItems.id("sculk_ring"),
                () -> SCULK_RING = new RingItem(AetherSoundEvents.ITEM_ACCESSORY_EQUIP_IRON_RING, new Item.Properties().stacksTo(1)));
        // Reads the field that the supplier above assigns, so it must stay after that register
        // call; the ring serves as both the item and its accessory behaviour.
        AccessoriesAPI.registerAccessory(SCULK_RING, SCULK_RING);
    }

    @SubscribeEvent
    public static void creativeContents(final BuildCreativeModeTabContentsEvent event)
    {
        // The tab is matched by its id, so every other tab is left without the ring.
        if (event.getTabKey().location().equals(ResourceLocation.fromNamespaceAndPath("aether", "armor_and_accessories")))
        {
            event.accept(SCULK_RING);
        }
    }
}
