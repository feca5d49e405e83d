/*
 * Limits where Tide lets the devils_hole_pupfish be caught when Alex's Mobs is loaded. A HEAD
 * injection into FishData.shouldKeep reads the shadowed fish holder. For the pupfish only, it
 * rejects the catch by returning false unless the fishing context is an overworld position inside
 * an Alex's Mobs pupfish chunk.
 */
package dev.selvalia.modpackcompat.mixin;

import com.github.alexthe666.alexsmobs.world.AMWorldData;
import com.li64.tide.data.fishing.FishingContext;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModList;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Pseudo
@Mixin(targets = "com.li64.tide.data.fishing.FishData", remap = false)
public abstract class TidePupfishChunkMixin {
    @Shadow @Final private Holder<Item> fish;

    @Inject(method = "shouldKeep", at = @At("HEAD"), cancellable = true)
    private void packagedCore$restrictPupfish(FishingContext context, CallbackInfoReturnable<Boolean> cir) {
        // This returns before any Alex's Mobs class such as AMWorldData is touched, so nothing
        // changes when that mod is absent.
        if (!ModList.get().isLoaded("alexsmobs")) return;
        if (!BuiltInRegistries.ITEM.getKey(fish.value()).toString().equals("tide:devils_hole_pupfish")) return;
        // Pupfish may only be caught inside an Alex's Mobs pupfish chunk in the overworld
        if (!context.level().dimension().equals(Level.OVERWORLD) || !AMWorldData.get(context.level()).isInPupfishChunk(context.blockPos())) {
            // Only a rejection is forced; a pupfish in a qualifying chunk falls through to Tide's
            // own shouldKeep logic.
            cir.setReturnValue(false);
        }
    }
}
