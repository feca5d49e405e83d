package dev.selvalia.modpackcompat.mixin;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(targets = "net.mcreator.sonsofsins.procedures.WhenEntityDieProcedure", remap = false)
public abstract class SlicingOrganMixin {
}
