// Stand-in for Minecraft HumanoidModel.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> {
  public final ModelPart rightArm;
  public final ModelPart leftArm;

  /**
   * Takes only the arms; Minecraft also reads head, hat, body and legs.
   */
  public HumanoidModel(ModelPart root) {
    this.rightArm = root.getChild("right_arm");
    this.leftArm = root.getChild("left_arm");
  }
}
