/*
 * Redirects the reads of the static cooldown field inside the elytra-slot boost handler's lambda
 * so they return the config's current value instead.
 */
package dev.selvalia.modpackcompat.mixin;

import com.kyanite.deeperdarker.DeeperDarkerConfig;

import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Replaces reads of the static Soul Elytra cooldown field in the boost handler
 * with the current Deeper Darker config value.
 */
@Pseudo
@Mixin(targets = "com.illusivesoulworks.elytraslot.common.integration.deeperdarker.SoulElytraBoostPayload", remap = false)
public abstract class ElytraSlotBoostCooldownMixin {
    /**
     * Both field reads in the lambda are replaced. With require = 2, applying the mixin fails with
     * an error if fewer than two injections succeed.
     */
    @Redirect(
            method = "lambda$handle$0",
            at = @At(
                    value = "FIELD",
                    opcode = Opcodes.GETSTATIC,
                    target = "Lcom/kyanite/deeperdarker/DeeperDarkerConfig;soulElytraCooldown:I",
                    remap = false
            ),
            require = 2,
            remap = false
    )
    private static int packagedcore$currentSoulCooldown() {
        // The value is read from the config on every call, so a changed setting applies to the
        // next boost.
        return DeeperDarkerConfig.CONFIG.soulElytraCooldown.get();
    }
}
