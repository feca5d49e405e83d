// Stand-in for the Aether 1.21.1 GlovesModel: the glove model, a humanoid model whose arms carry the gloves.
package com.aetherteam.aether.client.renderer.accessory.model;

import java.util.*;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class GlovesModel extends HumanoidModel<LivingEntity> {
  public GlovesModel(ModelPart root) { super(root); }

  public static ModelPart createRoot() {
    return new ModelPart(List.of(), Map.of("right_arm", new ModelPart(List.of(), Map.of()), "left_arm", new ModelPart(List.of(), Map.of())));
  }
}
