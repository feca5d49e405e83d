// Stand-in for Modular Backpacks BucklerItem.
package it.mralxart.modular_backpacks.items;

import net.minecraft.world.item.Item;

public class BucklerItem extends Item {
  private final boolean reinforced;
  private final boolean netherite;
  private final String model;

  public BucklerItem(Item.Properties properties, boolean reinforced, boolean netherite, String model) {
    super(properties);
    this.reinforced = reinforced; this.netherite = netherite; this.model = model;
  }

  public boolean isReinforced() { return reinforced; }
  public boolean isNetherite() { return netherite; }
  public String getModel() { return model; }
}
