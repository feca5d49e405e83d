package dev.selvalia.modpackcompat.mixin;

import dev.selvalia.modpackcompat.SlicingCompat;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Pseudo
@Mixin(targets = "net.mcreator.sonsofsins.procedures.WhenEntityDieProcedure", remap = false)
public abstract class SlicingOrganMixin {
    // The dying mob drops its organ through SlicingCompat, so charged creeperoverhaul creepers
    // drop charged creeper ribs.
    @Redirect(method = "execute", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/Entity;spawnAtLocation(Lnet/minecraft/world/item/ItemStack;F)Lnet/minecraft/world/entity/item/ItemEntity;"))
    private static ItemEntity packagedCore$organ(Entity entity, ItemStack stock, float offsetY) {
        return entity.spawnAtLocation(SlicingCompat.organ(stock, entity), offsetY);
    }

    // Every blood check by entity type tag goes through SlicingCompat, which widens the skeletons
    // and aquatic tags.
    @Redirect(method = "execute", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/EntityType;is(Lnet/minecraft/tags/TagKey;)Z"))
    private static boolean packagedCore$bloodTag(EntityType<?> type, TagKey<EntityType<?>> tag) {
        return SlicingCompat.bloodTag(type, tag);
    }
}
