// Stand-in for the Aether GlovesItem.
package com.aetherteam.aether.item.accessories.gloves;

import com.aetherteam.aether.item.accessories.AccessoryItem;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.*;

public class GlovesItem extends AccessoryItem {
  protected final Holder<ArmorMaterial> material;
  protected final double damage;
  protected final ResourceLocation glovesName;
  protected final Holder<SoundEvent> equipSound;

  public GlovesItem(Holder<ArmorMaterial> material, double punchDamage, ResourceLocation glovesName, Holder<SoundEvent> glovesSound, Item.Properties properties) {
    super(properties);
    this.material = material; this.damage = punchDamage; this.glovesName = glovesName; this.equipSound = glovesSound;
  }
}
