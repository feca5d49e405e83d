/*
 * Gives Create's cardboard armor its own trim textures for patterns from a fixed group of other
 * mods. Both ArmorTrim texture methods are wrapped and delegate to packagedCore$texture. A
 * non-null result replaces the original texture, and null lets the original call run.
 */
package dev.selvalia.modpackcompat.mixin.client;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.simibubi.create.content.equipment.armor.AllArmorMaterials;

import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.armortrim.ArmorTrim;
import net.minecraft.world.item.armortrim.TrimMaterial;
import net.minecraft.world.item.armortrim.TrimPattern;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(value = ArmorTrim.class, remap = false)
public abstract class CardboardModdedTrimMixin {
    @Shadow @Final private Holder<TrimMaterial> material;
    @Shadow @Final private Holder<TrimPattern> pattern;

    @Shadow
    private static String getColorPaletteSuffix(Holder<TrimMaterial> trimMaterial, Holder<ArmorMaterial> armorMaterial) {
        throw new AssertionError();
    }

    @WrapMethod(method = "outerTexture")
    private ResourceLocation packagedCore$outer(Holder<ArmorMaterial> armorMaterial, Operation<ResourceLocation> original) {
        ResourceLocation texture = packagedCore$texture(armorMaterial, false);
        return texture == null ? original.call(armorMaterial) : texture;
    }

    @WrapMethod(method = "innerTexture")
    private ResourceLocation packagedCore$inner(Holder<ArmorMaterial> armorMaterial, Operation<ResourceLocation> original) {
        ResourceLocation texture = packagedCore$texture(armorMaterial, true);
        return texture == null ? original.call(armorMaterial) : texture;
    }

    private ResourceLocation packagedCore$texture(Holder<ArmorMaterial> armorMaterial, boolean leggings) {
        // The check accepts either the same holder instance or any holder whose value is the
        // cardboard material, so an equal material reached through another holder still qualifies.
        if (armorMaterial != AllArmorMaterials.CARDBOARD && armorMaterial.value() != AllArmorMaterials.CARDBOARD.value()) return null;

        ResourceLocation trim = pattern.value().assetId();
        // Only the pattern's namespace is checked. Every pattern from these six namespaces
        // qualifies, while minecraft patterns fall back to the original texture.
        if (!Set.of("more_armor_trims", "enderscape", "modular_backpacks", "yungscavebiomes", "neapolitan", "windswept")
                .contains(trim.getNamespace())) return null;
        // For example, more_armor_trims:ram on the inner layer gives
        // create:trims/models/armor/card_packaged_more_armor_trims_ram_leggings_ followed by the
        // palette suffix for the shadowed trim material and the armor material.
        return ResourceLocation.fromNamespaceAndPath("create", "trims/models/armor/card_packaged_"
                + trim.getNamespace() + "_" + trim.getPath() + (leggings ? "_leggings_" : "_")
                + getColorPaletteSuffix(material, armorMaterial));
    }
}
