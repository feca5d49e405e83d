/*
 * After the accessory API has built the attribute modifiers for a stack in an accessory slot, this
 * adds the stack's chest-slot modifiers for two elytra items to that builder. Those elytra then
 * give the same attribute bonuses as an accessory that they give when worn on the chest. For every
 * other item the builder is returned exactly as built.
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
public abstract class ElytraArmorAttributesMixin {
    /**
     * The full descriptor picks this one overload. The injection runs at each return, once the
     * builder is complete, and changes the returned builder in place.
     */
    @Inject(
            method = "getAttributeModifiers(Lnet/minecraft/world/item/ItemStack;Lnet/minecraft/world/entity/LivingEntity;Ljava/lang/String;IZ)Lio/wispforest/accessories/api/attributes/AccessoryAttributeBuilder;",
            at = @At("RETURN")
    )
    private static void packagedcore$chestAttributes(
            ItemStack stack,
            LivingEntity entity,
            String slotName,
            int slot,
            boolean hideTooltipIfDisabled,
            CallbackInfoReturnable<AccessoryAttributeBuilder> callback
    ) {
        String id = BuiltInRegistries.ITEM.getKey(stack.getItem()).toString();
        if (!id.equals("deeperdarker:soul_elytra") && !id.equals("alexsmobs:tarantula_hawk_elytra")) return;
        // This is the builder the original method is about to return, so additions here reach the
        // caller.
        AccessoryAttributeBuilder modifiers = callback.getReturnValue();
        // Each modifier the stack defines for the CHEST slot is added, whichever accessory slot is
        // being queried; slotName and slot are not read.
        stack.forEachModifier(
                EquipmentSlot.CHEST,
                (attribute, modifier) -> modifiers.addExclusive(attribute, modifier)
        );
    }
}
