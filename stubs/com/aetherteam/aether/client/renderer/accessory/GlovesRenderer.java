// Stand-in for the Aether 1.21.1 GlovesRenderer: draws worn gloves on the arms; records the arms each draw showed.
package com.aetherteam.aether.client.renderer.accessory;

import com.aetherteam.aether.client.renderer.accessory.model.GlovesModel;
import com.mojang.blaze3d.vertex.PoseStack;
import io.wispforest.accessories.api.client.AccessoryRenderer;
import io.wispforest.accessories.api.slot.SlotReference;
import java.util.*;
import net.minecraft.client.model.*;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;

public class GlovesRenderer implements AccessoryRenderer {
  private final GlovesModel glovesModel = new GlovesModel(GlovesModel.createRoot());
  private final GlovesModel glovesTrimModel = new GlovesModel(GlovesModel.createRoot());
  private final GlovesModel glovesModelSlim = new GlovesModel(GlovesModel.createRoot());
  private final GlovesModel glovesTrimModelSlim = new GlovesModel(GlovesModel.createRoot());
  public final List<HumanoidArm> drawnArms = new ArrayList<>();

  @Override
  public <M extends LivingEntity> void render(ItemStack stack, SlotReference reference, PoseStack poseStack, EntityModel<M> entityModel, MultiBufferSource buffer, int light, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
    drawnArms.clear();
    GlovesModel trim = stack.get(DataComponents.TRIM) != null ? glovesTrimModel : glovesModel;
    if (glovesModel.leftArm.visible || trim.leftArm.visible) drawnArms.add(HumanoidArm.LEFT);
    if (glovesModel.rightArm.visible || trim.rightArm.visible) drawnArms.add(HumanoidArm.RIGHT);
  }

  public void renderFirstPerson(ItemStack stack, PoseStack poseStack, MultiBufferSource buffer, int light, AbstractClientPlayer player, HumanoidModel<?> playerModel, HumanoidArm arm) {
    // Aether renders the glove on the given arm here; this stub only records that arm.
    drawnArms.clear();
    drawnArms.add(arm);
  }
}
