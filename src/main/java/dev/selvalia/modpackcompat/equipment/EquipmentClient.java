/*
 * Sets up client-side rendering for the compat equipment once client setup runs. Both rings get no
 * accessory renderer. Both glove items reuse the Aether glove renderer, and each glove gets a
 * glove_trim item property whose value the glove model overrides use to pick a trimmed model.
 */
package dev.selvalia.modpackcompat.equipment;

import com.aetherteam.aether.client.renderer.accessory.GlovesRenderer;

import io.wispforest.accessories.api.client.AccessoriesRendererRegistry;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.armortrim.ArmorTrim;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

@EventBusSubscriber(modid = "selvalia_compat", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class EquipmentClient {

    @SubscribeEvent
    public static void setup(FMLClientSetupEvent event) {
        // The work is queued with enqueueWork so it runs on the main thread. It reads the item
        // fields that were filled in during item registration, which happens before client setup.
        event.enqueueWork(() -> {
            AccessoriesRendererRegistry.registerNoRenderer(SculkRingRegistration.SCULK_RING);
            AccessoriesRendererRegistry.registerNoRenderer(OneRingRegistration.THE_ONE_RING);
            AccessoriesRendererRegistry.registerRenderer(EquipmentItems.ETHIUM_GLOVES, GlovesRenderer::new);
            AccessoriesRendererRegistry.registerRenderer(EquipmentItems.WARDEN_GLOVES, GlovesRenderer::new);
            trimProperty(EquipmentItems.ETHIUM_GLOVES);
            trimProperty(EquipmentItems.WARDEN_GLOVES);
        });
    }

    private static void trimProperty(Item item) {
        // Example: an iron trim gives index 6, so the property reads 6 / 40 = 0.15. A material
        // missing from the table already yields negative infinity from the lookup, and dividing
        // that by 40 leaves it negative infinity.
        ItemProperties.register(item, EquipmentItems.id("glove_trim"), (stack, level, entity, seed) -> {
            ArmorTrim trim = stack.get(DataComponents.TRIM);
            // The game clamps the value to 0..1: the index over 40 matches a threshold n/40. Untrimmed
            // gloves and unknown materials give negative infinity, read as 0, below every threshold,
            // so the plain glove model is used.
            return trim == null ? Float.NEGATIVE_INFINITY : GloveTrimIndices.index(trim.material().value().assetName()) / 40;
        });
    }
}
