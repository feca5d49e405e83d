/*
 * Points the outer armor-layer trim texture for one armor and trim pairing at a texture in this
 * mod's namespace, and leaves every other pairing to the original method. The wrapper reads the
 * trim's shadowed pattern and material and reuses the target's palette-suffix helper, so the
 * replacement path still varies by trim material.
 */
package dev.selvalia.modpackcompat.mixin.client;

import com.kyanite.deeperdarker.util.DDArmorMaterials;
import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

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
public abstract class WardenAncientTrimMixin {
    @Shadow @Final private Holder<TrimMaterial> material;
    @Shadow @Final private Holder<TrimPattern> pattern;
    /**
     * The body never runs, because Mixin binds this stub to the target class's own static method.
     */
    @Shadow private static String getColorPaletteSuffix(Holder<TrimMaterial> trimMaterial, Holder<ArmorMaterial> armorMaterial) { throw new AssertionError(); }

    @WrapMethod(method = "outerTexture")
    private ResourceLocation packagedCore$wardenAncient(Holder<ArmorMaterial> armorMaterial, Operation<ResourceLocation> operation) {
        // Both checks must hold: the armor material is matched by identity against the registered
        // value, and the pattern's asset id is matched as its full "namespace:path" text.
        if (armorMaterial.value() == DDArmorMaterials.WARDEN.value() && this.pattern.value().assetId().toString().equals("yungscavebiomes:ancient")) {
            return ResourceLocation.fromNamespaceAndPath("selvalia_compat", "trims/models/armor/ancient_warden_" + getColorPaletteSuffix(this.material, armorMaterial));
        }
        // Any other combination calls the original method unchanged.
        return operation.call(armorMaterial);
    }
}
