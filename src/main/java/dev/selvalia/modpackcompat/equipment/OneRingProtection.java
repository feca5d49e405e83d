/*
 * Governs a dropped One Ring item entity. It never despawns, is lifted out of the void, and is
 * destroyed only after staying in lava. Each tick call keeps a lava tick counter in the entity's
 * persistent data. On destruction it sets a burning flag, which isDestroying reports.
 */
package dev.selvalia.modpackcompat.equipment;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;

public final class OneRingProtection {

    private static final String TIMER = "PackagedCoreOneRingLavaTicks";
    private static final String BURNING = "PackagedCoreOneRingBurning";

    private static final List<int[]> PARTICLE_OFFSETS = new ArrayList<>();

    static {
        // Offsets on a spherical shell around the ring, used to spawn converging particles.
        for (int x = -3; x <= 3; x++) for (int y = -3; y <= 2; y++) for (int z = -3; z <= 3; z++) {
            double distance = Math.sqrt((x + 0.5) * (x + 0.5) + (y + 0.5) * (y + 0.5) + (z + 0.5) * (z + 0.5));
            // Example: offset (2, 0, 0) has distance sqrt(2.5² + 0.5² + 0.5²) ≈ 2.60, so it is
            // kept, while (0, 0, 0) at about 0.87 is not.
            if (distance > 2.5 && distance < 3.5) PARTICLE_OFFSETS.add(new int[] {x, y, z});
        }
    }

    public static boolean isRing(ItemEntity entity) {
        return OneRingRegistration.THE_ONE_RING != null && !entity.getItem().isEmpty() && entity.getItem().getItem() == OneRingRegistration.THE_ONE_RING;
    }

    public static boolean isDestroying(ItemEntity entity) {
        return entity.getPersistentData().getBoolean(BURNING);
    }

    /**
     * Returns true only on the tick that destroys the ring; any other item, and every other tick,
     * returns false.
     */
    public static boolean tick(ItemEntity entity) {
        if (!isRing(entity)) return false;
        // This is set on both sides, before the server check, so the ring never reaches its
        // despawn age.
        entity.lifespan = Integer.MAX_VALUE;
        if (!(entity.level() instanceof ServerLevel level)) return false;
        // A ring more than 32 blocks below the world floor is moved to one block above the floor,
        // keeping its horizontal position.
        if (entity.getY() < level.getMinBuildHeight() - 32) entity.setPos(entity.getX(), level.getMinBuildHeight() + 1, entity.getZ());
        CompoundTag data = entity.getPersistentData();
        if (!entity.isInLava()) {
            // Leaving lava resets the count, so the 60 ticks must come in a row.
            data.remove(TIMER);
            return false;
        }
        int ticks = data.getInt(TIMER) + 1;
        data.putInt(TIMER, ticks);
        // At 20 ticks per second this is three seconds in lava.
        if (ticks < 60) return false;
        for (int index = 0; index < 30; index++) {
            int[] offset = PARTICLE_OFFSETS.get(level.random.nextInt(PARTICLE_OFFSETS.size()));
            // With a count of 0, the three delta values act as a direction scaled by the speed of
            // 1.0. Each particle therefore flies from its shell point back toward the ring,
            // jittered by up to half a block.
            level.sendParticles(ParticleTypes.ENCHANT, entity.getX() + offset[0], entity.getY() + offset[1], entity.getZ() + offset[2], 0, -offset[0] + level.random.nextFloat() - 0.5, -offset[1] + level.random.nextFloat() - 0.5, -offset[2] + level.random.nextFloat() - 0.5, 1.0);
        }
        // The flag is set before discard, so a check of isDestroying on the removed entity sees
        // it.
        data.putBoolean(BURNING, true);
        entity.discard();
        return true;
    }
}
