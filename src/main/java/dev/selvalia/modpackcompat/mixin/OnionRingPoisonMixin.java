package dev.selvalia.modpackcompat.mixin;

import dev.selvalia.modpackcompat.OnionRingPoisonConversion;

import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(targets = "net.minecraft.world.entity.Entity", remap = false)
public abstract class OnionRingPoisonMixin {
    // Deep Aether's poisoned item entity spawns its recipe result here; the conversion only
    // touches an onion ring turning into gunk, every other drop is passed through.
    @ModifyVariable(method = "spawnAtLocation(Lnet/minecraft/world/item/ItemStack;F)Lnet/minecraft/world/entity/item/ItemEntity;", at = @At("HEAD"), argsOnly = true)
    private ItemStack packagedCore$onionRing(ItemStack stack) {
        return OnionRingPoisonConversion.choose(this, stack);
    }
}
