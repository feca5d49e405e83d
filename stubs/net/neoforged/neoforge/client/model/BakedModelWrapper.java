// Stand-in for NeoForge 21.1 BakedModelWrapper.
package net.neoforged.neoforge.client.model;

import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.resources.model.BakedModel;

public abstract class BakedModelWrapper<T extends BakedModel> implements BakedModel {
  protected final T originalModel;

  public BakedModelWrapper(T originalModel) { this.originalModel = originalModel; }

  /**
   * Only overrides are forwarded; NeoForge forwards every method.
   */
  @Override
  public ItemOverrides getOverrides() { return originalModel.getOverrides(); }
}
