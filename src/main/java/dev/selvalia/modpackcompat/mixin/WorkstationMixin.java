/*
 * Makes the Tempad workstation block entity use Create's belt_connector wherever its tick method
 * reads Items.DRIED_KELP. It does this by redirecting that static field access to a registry
 * lookup.
 */
package dev.selvalia.modpackcompat.mixin;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(targets = "earth.terrarium.tempad.common.block.WorkstationBE", remap = false)
public abstract class WorkstationMixin {
    @Redirect(method = "tick", at = @At(value = "FIELD", target = "Lnet/minecraft/world/item/Items;DRIED_KELP:Lnet/minecraft/world/item/Item;"), remap = false)
    private Item selvalia$beltDrop() {
        // The item is resolved by id every time tick reads the field.
        return BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath("create", "belt_connector"));
    }
}
