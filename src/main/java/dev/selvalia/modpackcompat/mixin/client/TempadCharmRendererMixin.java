/*
 * Makes the Accessories renderer registry return a TempadRenderer for four Tempad devices. After
 * getRenderer resolves, the item's renderer id is checked against the location broadcaster,
 * screening device, chronon generator and chronometer ids, and a match replaces the result.
 */
package dev.selvalia.modpackcompat.mixin.client;

import dev.selvalia.modpackcompat.client.TempadRenderer;

import io.wispforest.accessories.api.client.AccessoriesRendererRegistry;
import io.wispforest.accessories.api.client.AccessoryRenderer;

import net.minecraft.world.item.Item;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "io.wispforest.accessories.api.client.AccessoriesRendererRegistry", remap = false)
public abstract class TempadCharmRendererMixin {
    @Inject(method = "getRenderer(Lnet/minecraft/world/item/Item;)Lio/wispforest/accessories/api/client/AccessoryRenderer;", at = @At("RETURN"), cancellable = true)
    private static void packagedcore$deviceRenderer(Item item, CallbackInfoReturnable<AccessoryRenderer> cir) {
        // Matching uses the renderer id the registry reports for the item, not the item's own
        // registry key.
        String id = AccessoriesRendererRegistry.getRendererId(item).toString();
        if (id.equals("tempad:location_broadcaster") || id.equals("tempad:screening_device")
                || id.equals("tempad:chronon_generator") || id.equals("tempad:chronometer")) {
            // A new renderer instance is created on every matching lookup.
            cir.setReturnValue(new TempadRenderer());
        }
    }
}
