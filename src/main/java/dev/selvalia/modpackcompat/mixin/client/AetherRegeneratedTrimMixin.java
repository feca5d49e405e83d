/*
 * Replaces armor trim textures for Aether and Deep Aether armor on the client. Both ArmorTrim
 * texture methods are wrapped, and each asks packagedCore$fit for a selvalia_compat texture built
 * from the armor material and the shadowed trim pattern. Only when that returns null does the call
 * fall through to the original texture. The shadowed static getColorPaletteSuffix, fed the
 * shadowed trim material, supplies the suffix that ends every built path.
 */
package dev.selvalia.modpackcompat.mixin.client;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import java.util.Optional;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.armortrim.ArmorTrim;
import net.minecraft.world.item.armortrim.TrimMaterial;
import net.minecraft.world.item.armortrim.TrimPattern;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(value = ArmorTrim.class, remap = false)
public abstract class AetherRegeneratedTrimMixin {
    @Shadow @Final private Holder<TrimMaterial> material;
    @Shadow @Final private Holder<TrimPattern> pattern;

    /**
     * The body never runs, because Mixin binds this shadow to ArmorTrim's own static method; the
     * AssertionError only satisfies the compiler.
     */
    @Shadow
    private static String getColorPaletteSuffix(Holder<TrimMaterial> trimMaterial, Holder<ArmorMaterial> armorMaterial) {
        throw new AssertionError();
    }

    /**
     * The outer layer builds a path with a single underscore before the palette suffix, while the
     * inner layer in the method below inserts _leggings_ instead.
     */
    @WrapMethod(method = "outerTexture")
    private ResourceLocation packagedCore$aetherOuter(Holder<ArmorMaterial> armorMaterial, Operation<ResourceLocation> original) {
        ResourceLocation texture = packagedCore$fit(armorMaterial, false);
        return texture == null ? original.call(armorMaterial) : texture;
    }

    @WrapMethod(method = "innerTexture")
    private ResourceLocation packagedCore$aetherInner(Holder<ArmorMaterial> armorMaterial, Operation<ResourceLocation> original) {
        ResourceLocation texture = packagedCore$fit(armorMaterial, true);
        return texture == null ? original.call(armorMaterial) : texture;
    }

    /**
     * Returns null for a holder without a key, for a material outside the Aether and Deep Aether
     * lists, or for a pattern without a regenerated texture. Example: aether:zanite with
     * minecraft:coast as leggings gives
     * selvalia_compat:trims/models/armor/regenerated_aether_zanite_minecraft_coast_leggings_ plus
     * the palette suffix.
     */
    @Unique
    private ResourceLocation packagedCore$fit(Holder<ArmorMaterial> armorMaterial, boolean leggings) {
        // unwrapKey is empty for a direct holder not bound to a registry key, and that case falls
        // back to the original texture.
        Optional<ResourceKey<ArmorMaterial>> maybeKey = armorMaterial.unwrapKey();
        if (maybeKey.isEmpty()) return null;
        ResourceLocation material = maybeKey.get().location();
        // Namespace and path must match together, so aether:skyjade or deep_aether:zanite is
        // rejected. Both sets are rebuilt on every call.
        if (!((material.getNamespace().equals("aether") && Set.of("zanite", "gravitite", "neptune", "valkyrie", "phoenix", "obsidian").contains(material.getPath()))
                || (material.getNamespace().equals("deep_aether") && Set.of("skyjade", "stratus").contains(material.getPath())))) {
            return null;
        }

        // The pattern's asset id, not its registry key, decides whether a texture exists and
        // supplies the namespace and path in the result.
        ResourceLocation trim = pattern.value().assetId();
        // Trim patterns that have a regenerated texture for these materials
        if (!Set.of("minecraft:bolt", "minecraft:coast", "minecraft:dune", "minecraft:eye",
                "minecraft:flow", "minecraft:host", "minecraft:raiser", "minecraft:rib", "minecraft:sentry",
                "minecraft:shaper", "minecraft:silence", "minecraft:snout", "minecraft:spire", "minecraft:tide",
                "minecraft:vex", "minecraft:ward", "minecraft:wayfinder", "minecraft:wild", "enderscape:stasis",
                "modular_backpacks:horizon", "neapolitan:primal", "windswept:stare", "yungscavebiomes:ancient",
                "more_armor_trims:beast", "more_armor_trims:fever", "more_armor_trims:greed",
                "more_armor_trims:horizon", "more_armor_trims:myth", "more_armor_trims:nihility",
                "more_armor_trims:origin", "more_armor_trims:parasite", "more_armor_trims:ram",
                "more_armor_trims:storm", "more_armor_trims:twilight", "more_armor_trims:witness",
                "more_armor_trims:wraith").contains(trim.toString())) return null;
        // For example, deep_aether:stratus with more_armor_trims:storm on the outer layer gives
        // regenerated_deep_aether_stratus_more_armor_trims_storm_ plus the suffix. The suffix is
        // computed from both the trim material and the armor material.
        return ResourceLocation.fromNamespaceAndPath("selvalia_compat", "trims/models/armor/regenerated_" + material.getNamespace()
                + "_" + material.getPath() + "_" + trim.getNamespace() + "_" + trim.getPath()
                + (leggings ? "_leggings_" : "_") + getColorPaletteSuffix(this.material, armorMaterial));
    }
}
