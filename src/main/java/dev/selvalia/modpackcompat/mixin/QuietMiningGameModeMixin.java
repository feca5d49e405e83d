package dev.selvalia.modpackcompat.mixin;

import dev.selvalia.modpackcompat.equipment.QuietMining;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Marks the breaking player for QuietMining while a block is destroyed.
 */
@Mixin(targets = "net.minecraft.server.level.ServerPlayerGameMode", remap = false)
public abstract class QuietMiningGameModeMixin {
    @Shadow @Final protected ServerPlayer player;

    @Inject(method = "destroyBlock", at = @At("HEAD"))
    private void packagedCore$begin(BlockPos pos, CallbackInfoReturnable<Boolean> callback) {
        QuietMining.begin(player);
    }

    // Every return of destroyBlock ends the mark, so no later event on this thread sees the player.
    @Inject(method = "destroyBlock", at = @At("RETURN"))
    private void packagedCore$end(BlockPos pos, CallbackInfoReturnable<Boolean> callback) {
        QuietMining.end();
    }
}
