/*
 * Applies one spawn policy to both the static world-spawn check and the entity's own spawn-rule
 * check. Each HEAD injection passes only the spawn reason to a shared helper. The helper forces
 * false for natural and chunk-generation spawns, forces true for player-driven ones, and otherwise
 * sets nothing so the original method runs.
 */
package dev.selvalia.modpackcompat.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Rejects natural and chunk-generation pupfish spawns and accepts bucket, spawn egg,
 * command and dispenser spawns. Other spawn reasons are left to Alex's Mobs.
 */
@Pseudo
@Mixin(targets = "com.github.alexthe666.alexsmobs.entity.EntityDevilsHolePupfish", remap = false)
public abstract class PupfishSpawnMixin {
    /**
     * Setting a value on the cancellable callback cancels the original. A reason matching neither
     * branch, such as SPAWNER or BREEDING, leaves the original check in charge.
     */
    private static void packaged$spawnPolicy(MobSpawnType reason, CallbackInfoReturnable<Boolean> callback) {
        if (reason == MobSpawnType.NATURAL || reason == MobSpawnType.CHUNK_GENERATION) {
            callback.setReturnValue(false);
        } else if (reason == MobSpawnType.BUCKET || reason == MobSpawnType.SPAWN_EGG
                || reason == MobSpawnType.COMMAND || reason == MobSpawnType.DISPENSER) {
            // Forcing true skips the original checks altogether, so bucket, egg, command and
            // dispenser spawns succeed whatever the surroundings.
            callback.setReturnValue(true);
        }
    }

    /**
     * The static world-spawn predicate. Only the reason is read, and the type, world, position and
     * random are ignored.
     */
    @Inject(method = "canPupfishSpawn", at = @At("HEAD"), cancellable = true)
    private static void packaged$worldSpawn(
            EntityType<?> entityType,
            ServerLevelAccessor world,
            MobSpawnType reason,
            BlockPos position,
            RandomSource random,
            CallbackInfoReturnable<Boolean> callback
    ) {
        packaged$spawnPolicy(reason, callback);
    }

    /**
     * The per-entity rule check. The world argument is ignored and only the reason counts.
     */
    @Inject(method = "checkSpawnRules", at = @At("HEAD"), cancellable = true)
    private void packaged$entitySpawn(
            LevelAccessor world,
            MobSpawnType reason,
            CallbackInfoReturnable<Boolean> callback
    ) {
        packaged$spawnPolicy(reason, callback);
    }
}
