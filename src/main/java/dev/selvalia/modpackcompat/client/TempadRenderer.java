/*
 * Accessories renderer that forwards to Tempad's Curios renderer. It looks up the entity renderer
 * for the slot's entity and acts only when that renderer is a `PlayerRenderer`. It then converts
 * the slot reference to its Curios form and passes every pose, light and animation argument
 * through unchanged.
 */
package dev.selvalia.modpackcompat.client;

import com.mojang.blaze3d.vertex.PoseStack;

import earth.terrarium.tempad.client.compat.CuriosRenderer;

import io.wispforest.accessories.api.client.AccessoryRenderer;
import io.wispforest.accessories.api.slot.SlotReference;
import io.wispforest.accessories_compat.curios.wrapper.CuriosConversionUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public final class TempadRenderer implements AccessoryRenderer {
    @Override
    public <M extends LivingEntity> void render(ItemStack stack, SlotReference slot, PoseStack matrices, EntityModel<M> model, MultiBufferSource source, int light, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        EntityRenderer<?> renderer = Minecraft.getInstance().getEntityRenderDispatcher().getRenderer(slot.entity());
        // Entities drawn by any other renderer type get nothing rendered for this stack.
        if (renderer instanceof PlayerRenderer playerRenderer) {
            CuriosRenderer.INSTANCE.render(stack, CuriosConversionUtils.objectsConvertToC(slot), matrices, playerRenderer, source, light, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch);
        }
    }
}
