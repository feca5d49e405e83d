/*
 * Patches the world data that drives the pupfish chunk search in two places. At the head of
 * tickPupfish, the first call on an instance clears the failure flag and the search timestamp when
 * no chunk is stored, so a search that failed earlier is run again; later calls change nothing.
 * getWaterHeight is answered entirely here by scanning the generator's base column, so the
 * original body never runs.
 */
package dev.selvalia.modpackcompat.mixin;

import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.RandomState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Clears a previously failed pupfish search once per instance and derives the
 * water column height from the generator's base column.
 */
@Pseudo
@Mixin(targets = "com.github.alexthe666.alexsmobs.world.AMWorldData", remap = false)
public abstract class AMWorldDataPupfishSearchMixin {
    /**
     * Stays null until a chunk is found, and the reset below uses that null as its sign of a
     * failed search.
     */
    @Shadow private ChunkPos pupfishChunk;
    @Shadow private boolean noPupfishChunk;
    @Shadow private long startPupfishSearchTimestamp;

    /**
     * Not shadowed, so it starts false on every new instance in memory and the reset happens once
     * per instance, not once per save.
     */
    @Unique private boolean packagedCore$searchInitialized;

    @Inject(method = "tickPupfish", at = @At("HEAD"))
    private void packagedCore$retryOldFailedSearch(CallbackInfo callback) {
        if (!this.packagedCore$searchInitialized) {
            this.packagedCore$searchInitialized = true;
            // A stored chunk keeps its flags. Without a chunk, the flag and timestamp are cleared
            // before the original tickPupfish body runs, so it no longer sees the search as
            // failed.
            if (this.pupfishChunk == null) {
                this.noPupfishChunk = false;
                this.startPupfishSearchTimestamp = -1L;
            }
        }
    }

    // Returns one above the highest water block in the column, or the minimum build height if none.
    @Inject(method = "getWaterHeight", at = @At("HEAD"), cancellable = true)
    private void packagedCore$waterColumn(
            NoiseBasedChunkGenerator generator,
            RandomState random,
            int x,
            int z,
            LevelHeightAccessor world,
            CallbackInfoReturnable<Integer> callback
    ) {
        NoiseColumn column = generator.getBaseColumn(x, z, world, random);
        // The scan runs top down, so the first water block found is the highest. For example, with
        // a build range of -64 to 320 and water at 62, the loop starts at 319 and returns 63.
        for (int y = world.getMaxBuildHeight() - 1; y >= world.getMinBuildHeight(); y--) {
            if (column.getBlock(y).is(Blocks.WATER)) {
                // Setting a value on this cancellable callback skips the original body.
                callback.setReturnValue(y + 1);
                return;
            }
        }
        // A column with no water anywhere, such as dry land, gives -64 in the same example.
        callback.setReturnValue(world.getMinBuildHeight());
    }
}
