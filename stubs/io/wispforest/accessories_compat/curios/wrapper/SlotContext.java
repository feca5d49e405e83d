// Stand-in for Curios' slot context (top.theillusivec4.curios.api.SlotContext) as the Accessories compat layer hands it to Curios renderers.
package io.wispforest.accessories_compat.curios.wrapper;

import net.minecraft.world.entity.LivingEntity;

public record SlotContext(String identifier, LivingEntity entity, int index, boolean cosmetic, boolean visible) {}
