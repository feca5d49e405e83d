/*
 * Adds a biome requirement to the shared spawn-rule check for two entity types. Only natural and
 * chunk-generation spawns are checked, and other reasons pass through untouched. An entity id maps
 * to the one biome it needs. If the spawn position lies in a different biome the check returns
 * false, and otherwise the original rules decide.
 */
package dev.selvalia.modpackcompat.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.ServerLevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "net.minecraft.world.entity.SpawnPlacements", remap = false)
public abstract class BiomeSpawnRestrictionsMixin {
    @Inject(method = "checkSpawnRules", at = @At("HEAD"), cancellable = true)
    private static void packaged$restrictedSpawns(
            EntityType<?> type,
            ServerLevelAccessor world,
            MobSpawnType reason,
            BlockPos position,
            RandomSource random,
            CallbackInfoReturnable<Boolean> callback
    ) {
        if (reason != MobSpawnType.NATURAL && reason != MobSpawnType.CHUNK_GENERATION) {
            return;
        }

        // The registry id is turned into its "namespace:path" text so it can be compared against
        // the literals below.
        String id = BuiltInRegistries.ENTITY_TYPE.getKey(type).toString();
        // Each of the two restricted ids maps to its single allowed biome. Any other id gets null
        // and is left unrestricted.
        String requiredBiome = id.equals("sons_of_sins:betrayed_guzzler")
                ? "biomesoplenty:visceral_heap"
                : id.equals("etcetera:weaver") ? "biomesoplenty:spider_nest" : null;
        // Only a failure is ever forced. Passing the biome test leaves the original rules in
        // charge, so these mobs never spawn anywhere the original rules would refuse.
        if (requiredBiome != null && !world.getBiome(position).is(ResourceLocation.parse(requiredBiome))) {
            callback.setReturnValue(false);
        }
    }
}
