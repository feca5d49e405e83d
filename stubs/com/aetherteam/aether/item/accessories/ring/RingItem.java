// Stand-in for the Aether 1.21.1 com.aetherteam.aether.item.accessories.ring.RingItem: a ring accessory with its equip sound.
package com.aetherteam.aether.item.accessories.ring;

import com.aetherteam.aether.item.accessories.AccessoryItem;
import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;

public class RingItem extends AccessoryItem {
  protected final Holder<SoundEvent> equipSound;

  public RingItem(Holder<SoundEvent> ringSound, Item.Properties properties) { super(properties); this.equipSound = ringSound; }
}
