// Stand-in for the Aether AetherSoundEvents.
package com.aetherteam.aether.client;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public final class AetherSoundEvents {
  public static final Holder<SoundEvent> ITEM_ACCESSORY_EQUIP_IRON_RING = register("item.accessory.equip_iron_ring");

  private static Holder<SoundEvent> register(String name) {
    ResourceLocation id = ResourceLocation.fromNamespaceAndPath("aether", name);
    return Registry.registerForHolder(BuiltInRegistries.SOUND_EVENT, id, SoundEvent.createVariableRangeEvent(id));
  }
}
