// Stand-in for Accessories SoundEventData.
package io.wispforest.accessories.api;

import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;

public record SoundEventData(Holder<SoundEvent> event, float volume, float pitch) {}
