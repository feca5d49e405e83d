/*
 * Hides Aether glove arms on the sides that GloveHandMask says to mask. At the head of
 * GlovesRenderer.render, the arm visibility of all four glove models is saved and then overridden
 * per side. On return, the saved flags are written back and the array is cleared. First-person
 * glove rendering is cancelled outright for a masked arm.
 */
package dev.selvalia.modpackcompat.mixin.client;

import com.aetherteam.aether.client.renderer.accessory.model.GlovesModel;
import com.mojang.blaze3d.vertex.PoseStack;

import dev.selvalia.modpackcompat.equipment.GloveHandMask;

import io.wispforest.accessories.api.slot.SlotReference;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "com.aetherteam.aether.client.renderer.accessory.GlovesRenderer", remap = false)
public abstract class GlovesHandMaskMixin {
    @Shadow @Final private GlovesModel glovesModel;
    @Shadow @Final private GlovesModel glovesTrimModel;
    @Shadow @Final private GlovesModel glovesModelSlim;
    @Shadow @Final private GlovesModel glovesTrimModelSlim;
    // Original arm visibility per model, left and right interleaved
    @Unique private boolean[] packagedCore$visible;

    @Unique
    private GlovesModel[] packagedCore$models() {
        // The array order fixes the pair used in packagedCore$visible: normal, trim, slim and slim
        // trim map to indices 0-1, 2-3, 4-5 and 6-7.
        return new GlovesModel[] {glovesModel, glovesTrimModel, glovesModelSlim, glovesTrimModelSlim};
    }

    @Inject(method = "render", at = @At("HEAD"))
    private void packagedCore$mask(ItemStack stack, SlotReference reference, PoseStack poseStack, EntityModel<?> model, MultiBufferSource buffer, int light, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, CallbackInfo ci) {
        GlovesModel[] models = packagedCore$models();
        // Flags are captured only when nothing is saved, so a head call without a matching restore
        // reuses the earlier originals instead of saving already masked flags.
        if (packagedCore$visible == null) {
            packagedCore$visible = new boolean[8];
            for (int index = 0; index < 4; index++) {
                packagedCore$visible[index * 2] = models[index].leftArm.visible;
                packagedCore$visible[index * 2 + 1] = models[index].rightArm.visible;
            }
        }

        boolean left = GloveHandMask.hides(reference.entity(), HumanoidArm.LEFT);
        boolean right = GloveHandMask.hides(reference.entity(), HumanoidArm.RIGHT);
        for (int index = 0; index < 4; index++) {
            // An arm stays visible only if it was visible originally and its side isn't masked, so
            // masking never makes a hidden arm visible.
            models[index].leftArm.visible = packagedCore$visible[index * 2] && !left;
            models[index].rightArm.visible = packagedCore$visible[index * 2 + 1] && !right;
        }
    }

    /**
     * RETURN injections fire only on normal returns. If render throws, the masked flags stay set
     * until the next head call reapplies the saved originals.
     */
    @Inject(method = "render", at = @At("RETURN"))
    private void packagedCore$restore(CallbackInfo ci) {
        if (packagedCore$visible == null) return;
        GlovesModel[] models = packagedCore$models();
        for (int index = 0; index < 4; index++) {
            models[index].leftArm.visible = packagedCore$visible[index * 2];
            models[index].rightArm.visible = packagedCore$visible[index * 2 + 1];
        }
        // Clearing the array makes the next render capture fresh originals, picking up any change
        // to the models made between renders.
        packagedCore$visible = null;
    }

    @Inject(method = "renderFirstPerson", at = @At("HEAD"), cancellable = true)
    private void packagedCore$firstPerson(ItemStack stack, PoseStack poseStack, MultiBufferSource buffer, int light, AbstractClientPlayer player, HumanoidModel<?> model, HumanoidArm arm, CallbackInfo ci) {
        if (GloveHandMask.hides(player, arm)) ci.cancel();
    }
}
