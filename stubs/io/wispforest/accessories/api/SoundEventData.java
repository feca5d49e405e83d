// Stand-in for Accessories 1.21.1 io.wispforest.accessories.api.SoundEventData: a sound with volume and pitch.
package io.wispforest.accessories.api;

import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;

public record SoundEventData(Holder<SoundEvent> event, float volume, float pitch) {}
