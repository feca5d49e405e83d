// Stand-in for the Aether AccessoryItem.
package com.aetherteam.aether.item.accessories;

import io.wispforest.accessories.api.Accessory;
import net.minecraft.world.item.Item;

public class AccessoryItem extends Item implements Accessory {
  public AccessoryItem(Item.Properties properties) { super(properties); }
}
