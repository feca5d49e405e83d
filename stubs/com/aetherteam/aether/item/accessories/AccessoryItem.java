// Stand-in for the Aether 1.21.1 com.aetherteam.aether.item.accessories.AccessoryItem: the base of Aether's accessories (an Item that is an Accessory).
package com.aetherteam.aether.item.accessories;

import io.wispforest.accessories.api.Accessory;
import net.minecraft.world.item.Item;

public class AccessoryItem extends Item implements Accessory {
  public AccessoryItem(Item.Properties properties) { super(properties); }
}
