// Stand-in for the Aether RingItem.
package com.aetherteam.aether.item.accessories.ring;

import com.aetherteam.aether.item.accessories.AccessoryItem;
import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;

public class RingItem extends AccessoryItem {
  protected final Holder<SoundEvent> equipSound;

  public RingItem(Holder<SoundEvent> ringSound, Item.Properties properties) { super(properties); this.equipSound = ringSound; }
}
