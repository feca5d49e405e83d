/*
 * Forces Tide's bucketable flag to read true for the devils_hole_pupfish item. A HEAD injection
 * into ComponentItemDataKey.getOrDefault checks which data component the key wraps and which item
 * the stack holds, and for that pairing returns Boolean.TRUE without running the normal lookup.
 * Every other key or stack goes through the original method.
 */
package dev.selvalia.modpackcompat.mixin;

import com.li64.tide.data.item.TideDataComponents;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Pseudo
@Mixin(targets = "com.li64.tide.data.item.ComponentItemDataKey", remap = false)
public abstract class TidePupfishBucketableMixin {
    @Shadow @Final private DataComponentType<?> component;

    @Inject(method = "getOrDefault", at = @At("HEAD"), cancellable = true)
    private void packaged$pupfishBucketable(ItemStack stack, Object context, CallbackInfoReturnable<Object> cir) {
        // The component is compared by reference to the IS_BUCKETABLE constant, and empty stacks
        // are skipped before the registry id is built.
        if (component == TideDataComponents.IS_BUCKETABLE
                && !stack.isEmpty()
                && BuiltInRegistries.ITEM.getKey(stack.getItem()).toString().equals("tide:devils_hole_pupfish")) {
            cir.setReturnValue(Boolean.TRUE);
        }
    }
}
