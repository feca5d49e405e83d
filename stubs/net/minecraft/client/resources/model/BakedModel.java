// Stand-in for Minecraft BakedModel.
package net.minecraft.client.resources.model;

import net.minecraft.client.renderer.block.model.ItemOverrides;

public interface BakedModel {
  ItemOverrides getOverrides();
}
