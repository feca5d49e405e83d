/*
 * Runs the pupfish chunk search from the end of each overworld server tick for as long as no chunk
 * is stored. The world data is marked dirty on the tick the search first stores a chunk.
 */
package dev.selvalia.modpackcompat.mixin;

import com.github.alexthe666.alexsmobs.world.AMWorldData;

import java.util.function.BooleanSupplier;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModList;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Drives Alex's Mobs' pupfish chunk search from the overworld's server tick until a
 * chunk has been found, then marks the world data dirty.
 */
@Mixin(value = ServerLevel.class, remap = false)
public abstract class PupfishWorldTickMixin {

    /**
     * TAIL runs after the level's own tick work for that tick.
     */
    @Inject(method = "tick(Ljava/util/function/BooleanSupplier;)V", at = @At("TAIL"))
    private void packagedCore$tickPupfishSearch(BooleanSupplier hasTimeLeft, CallbackInfo callback) {
        // The mod-loaded check comes first, so nothing below touches AMWorldData when alexsmobs is
        // not loaded.
        if (!ModList.get().isLoaded("alexsmobs")) return;
        ServerLevel level = (ServerLevel) (Object) this;
        // The search runs in the overworld only; other dimensions return here.
        if (!level.dimension().equals(Level.OVERWORLD)) return;
        AMWorldData data = AMWorldData.get(level);
        // Missing data skips the tick. A chunk that is already stored ends the search, so it is
        // not run again every tick.
        if (data == null || data.getPupfishChunk() != null) return;
        data.tickPupfish();
        // The chunk is checked again after the tick. Dirtying only on the tick the search succeeds
        // saves the result without marking the data dirty every tick.
        if (data.getPupfishChunk() != null) data.setDirty();
    }
}
