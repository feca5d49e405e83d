/*
 * After the accessory API has built the attribute modifiers for a stack in an accessory slot, this
 * adds the novelty hat's head-slot modifiers to that builder. The hat worn as an accessory then
 * gives the bonuses it would give in the helmet slot. Any other item returns the builder
 * untouched.
 */
package dev.selvalia.modpackcompat.mixin;

import io.wispforest.accessories.api.attributes.AccessoryAttributeBuilder;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "io.wispforest.accessories.api.AccessoriesAPI", remap = false)
public abstract class NoveltyHatArmorAttributesMixin {
    /**
     * The full descriptor selects this overload. The injection runs at each return and changes the
     * returned builder in place.
     */
    @Inject(
            method = "getAttributeModifiers(Lnet/minecraft/world/item/ItemStack;Lnet/minecraft/world/entity/LivingEntity;Ljava/lang/String;IZ)Lio/wispforest/accessories/api/attributes/AccessoryAttributeBuilder;",
            at = @At("RETURN")
    )
    private static void packagedcore$hatAttributes(
            ItemStack stack,
            LivingEntity entity,
            String slotName,
            int slot,
            boolean hideTooltipIfDisabled,
            CallbackInfoReturnable<AccessoryAttributeBuilder> callback
    ) {
        // The registry id as "namespace:path" text, compared against the hat's id below.
        String id = BuiltInRegistries.ITEM.getKey(stack.getItem()).toString();
        if (!id.equals("alexsmobs:novelty_hat") && !id.equals("alexsmobs:novelty_hat")) return;
        AccessoryAttributeBuilder modifiers = callback.getReturnValue();
        // Each modifier the stack defines for the HEAD slot is added, whichever accessory slot is
        // being queried; slotName and slot are not read.
        stack.forEachModifier(
                EquipmentSlot.HEAD,
                (attribute, modifier) -> modifiers.addExclusive(attribute, modifier)
        );
    }
}
