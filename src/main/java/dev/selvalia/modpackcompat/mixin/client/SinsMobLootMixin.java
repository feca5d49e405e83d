/*
 * Hooks EMI Loot's mob drop data. Once MobLootRecipeData.of has built the data for a client mob
 * loot table, that same instance is passed to SinsMobLoot.append before the caller receives it.
 */
package dev.selvalia.modpackcompat.mixin.client;

import dev.selvalia.modpackcompat.client.SinsMobLoot;

import fzzyhmstrs.emi_loot.client.ClientMobLootTable;
import fzzyhmstrs.emi_loot.emi.MobLootRecipe;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Pseudo
@Mixin(targets = "fzzyhmstrs.emi_loot.emi.MobLootRecipe$MobLootRecipeData", remap = false)
public abstract class SinsMobLootMixin {
    @Inject(method = "of", at = @At("RETURN"))
    private static void packagedcore$slicing(ClientMobLootTable table, CallbackInfoReturnable<MobLootRecipe.MobLootRecipeData> cir) {
        // The return value is not replaced, so anything append does must act on this instance.
        SinsMobLoot.append(cir.getReturnValue());
    }
}
