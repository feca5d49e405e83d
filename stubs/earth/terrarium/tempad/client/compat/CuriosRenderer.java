// Stand-in for Tempad CuriosRenderer.
package earth.terrarium.tempad.client.compat;

import com.mojang.blaze3d.vertex.PoseStack;
import io.wispforest.accessories_compat.curios.wrapper.SlotContext;
import java.util.*;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.world.item.ItemStack;

public class CuriosRenderer {
  public static final CuriosRenderer INSTANCE = new CuriosRenderer();

  public record Drawn(ItemStack stack, SlotContext slot, EntityRenderer<?> renderer) {}

  public final List<Drawn> drawn = new ArrayList<>();

  /**
   * Nothing is drawn in this stub: a call with a visible slot is only recorded in drawn, and the
   * pose, buffer, light and angle arguments are ignored.
   */
  public void render(ItemStack stack, SlotContext slotContext, PoseStack poseStack, EntityRenderer<?> renderLayerParent, MultiBufferSource buffer, int light, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
    if (slotContext.visible()) drawn.add(new Drawn(stack, slotContext, renderLayerParent));
  }
}
