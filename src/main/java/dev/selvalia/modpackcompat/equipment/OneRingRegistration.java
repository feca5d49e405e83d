/*
 * Registers the One Ring item and its whoosh sound, and sets the ring up to take the place of the
 * Aether invisibility cloak. When Reliable Remover is loaded, setup asks it to map the cloak to
 * the ring. Every creative tab build removes the cloak, and the Aether armor tab gets the ring
 * instead.
 */
package dev.selvalia.modpackcompat.equipment;

import com.aetherteam.aether.item.AetherItems;

import io.wispforest.accessories.api.AccessoriesAPI;

import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

@EventBusSubscriber(modid = "selvalia_compat", bus = EventBusSubscriber.Bus.MOD)
public final class OneRingRegistration {

    @SubscribeEvent
    public static void setup(FMLCommonSetupEvent event) {
        event.enqueueWork(() -> {
            // If Reliable Remover is not loaded, nothing is registered. If it is loaded, any
            // reflective failure stops setup with an IllegalStateException.
            if (!ModList.get().isLoaded("reliable_remover")) return;
            // Reliable Remover is optional, so its API is called reflectively.
            try {
                // The map pairs the cloak's id with the ring's id.
                Class.forName("com.evandev.reliable_remover.api.ReliableRemoverAPI").getMethod("registerDynamicReplacements", String.class, Map.class)
                    .invoke(null, "selvalia_compat:the_one_ring", Map.of("aether:invisibility_cloak", "selvalia_compat:the_one_ring"));
            } catch (ReflectiveOperationException exception) {
                throw new IllegalStateException("Cannot register cloak replacement with Reliable Remover", exception);
            }
        });
    }

    /**
     * This instance is created once at class load and shared: the sound registry receives it, and
     * the item wraps it with Holder.direct as its equip sound.
     */
    public static final SoundEvent WHOOSH = SoundEvent.createVariableRangeEvent(EquipmentItems.id("one_ring_whoosh"));
    public static OneRingItem THE_ONE_RING;

    @SubscribeEvent
    public static void register(RegisterEvent event) {
        if (event.getRegistryKey().equals(Registries.SOUND_EVENT)) {
            event.register(Registries.SOUND_EVENT, EquipmentItems.id("one_ring_whoosh"), () -> WHOOSH);
        }
        // The sound and item registries fire as separate events, so each branch acts only on its
        // own registry.
        if (!event.getRegistryKey().equals(Registries.ITEM)) return;
        event.register(Registries.ITEM, EquipmentItems.id("the_one_ring"), () -> THE_ONE_RING =
            new OneRingItem(Holder.direct(WHOOSH), new Item.Properties().stacksTo(1).fireResistant().rarity(Rarity.EPIC)));
        // Like the gloves, the ring is registered with the Accessories API as its own accessory.
        AccessoriesAPI.registerAccessory(THE_ONE_RING, THE_ONE_RING);
    }

    @SubscribeEvent
    public static void creative(BuildCreativeModeTabContentsEvent event) {
        // Runs for every tab, so the cloak is taken out of each tab, including search, whichever
        // tab the event is for.
        ItemStack cloak = new ItemStack(AetherItems.INVISIBILITY_CLOAK.get());
        // Uses the remove method when present, otherwise falls back to the entries collection.
        try {
            event.getClass().getMethod("remove", ItemStack.class, CreativeModeTab.TabVisibility.class)
                .invoke(event, cloak, CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        } catch (NoSuchMethodException exception) {
            try {
                Object entries = event.getClass().getMethod("getEntries").invoke(event);
                entries.getClass().getMethod("remove", Object.class).invoke(entries, cloak);
            } catch (ReflectiveOperationException nested) {
                throw new IllegalStateException("Cannot remove obsolete invisibility cloak from creative contents", nested);
            }
        } catch (ReflectiveOperationException exception) {
            throw new IllegalStateException("Cannot remove obsolete invisibility cloak from creative contents", exception);
        }
        // Only the Aether armor and accessories tab receives the ring.
        if (event.getTabKey().location().equals(ResourceLocation.fromNamespaceAndPath("aether", "armor_and_accessories"))) {
            event.accept(THE_ONE_RING);
        }
    }
}
