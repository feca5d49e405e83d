package dev.selvalia.modpackcompat.mixin;

import com.li64.tide.data.FreezableMob;

import dev.selvalia.modpackcompat.PocketWatchOwnership;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Times and owns the freeze the pocket watch has just toggled.
 */
@Mixin(targets = "com.li64.tide.registries.items.EnchantedPocketWatchItem", remap = false)
public abstract class PocketWatchScheduleMixin {
    @Inject(method = "interactLivingEntity", at = @At("RETURN"))
    private void packagedCore$scheduleExpiry(ItemStack stack, Player player, LivingEntity target, InteractionHand hand,
            CallbackInfoReturnable<InteractionResult> callback) {
        // Server only, and only when the watch acted on a freezable mob; a use on cooldown or on
        // another entity passes and leaves the freeze as it was.
        if (!player.level().isClientSide() && target instanceof FreezableMob && callback.getReturnValue().consumesAction()) {
            PocketWatchOwnership.schedule(target, 15, player);
        }
    }
}
