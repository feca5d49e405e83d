/*
 * Disables a music mod's bard villager content. The method that adds village houses is cancelled
 * at its head, and the job check always reports the job as disabled.
 */
package dev.selvalia.modpackcompat.mixin;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "gg.moonflower.etched.core.registry.EtchedVillagers", remap = false)
@Pseudo
public class EtchedBardDisableMixin {

    @Inject(method = "addVillageHouses", at = @At("HEAD"), cancellable = true)
    private static void packagedCore$disableHouses(CallbackInfo ci) {
        // Cancelling at HEAD skips the whole body. The method is void, so no return value is
        // needed.
        ci.cancel();
    }

    @Inject(method = "isBardJobEnabled", at = @At("HEAD"), cancellable = true)
    private static void packagedCore$disableBardJob(CallbackInfoReturnable cir) {
        // Forcing false here ignores whatever the original check would have read.
        cir.setReturnValue(false);
    }
}
