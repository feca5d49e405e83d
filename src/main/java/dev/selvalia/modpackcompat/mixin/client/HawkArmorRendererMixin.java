/*
 * Gives Alex's Mobs tarantula_hawk_elytra the Accessories armor renderer. After
 * AccessoriesRendererRegistry.getRenderer resolves a renderer for an item, the result is replaced
 * with ArmorRenderingExtension.RENDERER when the item id matches, whatever the registry returned.
 */
package dev.selvalia.modpackcompat.mixin.client;

import io.wispforest.accessories.api.client.AccessoryRenderer;
import io.wispforest.accessories.api.client.ArmorRenderingExtension;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "io.wispforest.accessories.api.client.AccessoriesRendererRegistry", remap = false)
public abstract class HawkArmorRendererMixin {
    @Inject(
            method = "getRenderer(Lnet/minecraft/world/item/Item;)Lio/wispforest/accessories/api/client/AccessoryRenderer;",
            at = @At("RETURN"),
            cancellable = true
    )
    private static void packagedcore$hawkArmor(Item item, CallbackInfoReturnable<AccessoryRenderer> cir) {
        // The item is matched by its full namespaced registry id as a string.
        if (BuiltInRegistries.ITEM.getKey(item).toString().equals("alexsmobs:tarantula_hawk_elytra")) {
            cir.setReturnValue(ArmorRenderingExtension.RENDERER);
        }
    }
}
