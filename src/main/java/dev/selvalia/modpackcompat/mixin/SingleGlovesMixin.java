/*
 * Lets GloveRules decide whether gloves may go into an accessory slot. The decision uses only the
 * slot reference, so the stack being equipped does not affect it.
 */
package dev.selvalia.modpackcompat.mixin;

import dev.selvalia.modpackcompat.equipment.GloveRules;

import io.wispforest.accessories.api.Accessory;
import io.wispforest.accessories.api.slot.SlotReference;

import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(targets = "com.aetherteam.aether.item.accessories.gloves.GlovesItem", remap = false)
public abstract class SingleGlovesMixin implements Accessory {
    @Override
    public boolean canEquip(ItemStack stack, SlotReference reference) {
        return GloveRules.canEquip(reference);
    }
}
