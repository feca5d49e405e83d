/*
 * Overrides the Accessory canEquip on the cloak item so every equip attempt is refused, whatever
 * the stack or slot.
 */
package dev.selvalia.modpackcompat.mixin;

import io.wispforest.accessories.api.Accessory;
import io.wispforest.accessories.api.slot.SlotReference;

import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;

/**
 * Prevents Aether's Invisibility Cloak from being equipped as an accessory.
 */
@Mixin(targets = "com.aetherteam.aether.item.accessories.cape.InvisibilityCloakItem", remap = false)
public abstract class RemovedInvisibilityCloakMixin implements Accessory {
    @Override
    public boolean canEquip(ItemStack stack, SlotReference reference) {
        return false;
    }
}
