// Stand-in for Minecraft 1.21.1 net.minecraft.client.resources.model.BakedModel: a baked model (its item overrides).
package net.minecraft.client.resources.model;

import net.minecraft.client.renderer.block.model.ItemOverrides;

public interface BakedModel {
  ItemOverrides getOverrides();
}
