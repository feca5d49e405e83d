// Stand-in for Curios' SlotContext.
package io.wispforest.accessories_compat.curios.wrapper;

import net.minecraft.world.entity.LivingEntity;

public record SlotContext(String identifier, LivingEntity entity, int index, boolean cosmetic, boolean visible) {}
