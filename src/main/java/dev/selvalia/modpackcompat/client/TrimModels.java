/*
 * After models are baked on the client, reads a JSON array of item ids bundled with the mod. For
 * each id that has a baked inventory model, it replaces that model with a wrapper whose overrides
 * pick a per-trim-material variant model when the stack carries a trim. If the stack has no trim,
 * or no such variant is baked, resolution falls back to the base model's own overrides.
 */
package dev.selvalia.modpackcompat.client;

import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ModelEvent;
import net.neoforged.neoforge.client.model.BakedModelWrapper;

@EventBusSubscriber(modid = "selvalia_compat", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class TrimModels {
    /**
     * Lowest priority means this runs after listeners at higher priorities, so it wraps whatever
     * models they left in the map.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void baked(ModelEvent.ModifyBakingResult event) {
        var models = event.getModels();
        // A missing resource makes the reader constructor throw a NullPointerException. That, like
        // bad JSON, a non-string element or an invalid id, is caught below and rethrown as an
        // IllegalStateException.
        try (var input = TrimModels.class.getResourceAsStream("/assets/selvalia_compat/trim_items.json"); var reader = new InputStreamReader(input, StandardCharsets.UTF_8)) {
            var items = JsonParser.parseReader(reader).getAsJsonArray();
            for (var element : items) {
                var id = ResourceLocation.parse(element.getAsString());
                var key = new ModelResourceLocation(id, "inventory");
                var base = models.get(key);
                // Ids without a baked inventory model are skipped rather than failing.
                if (base == null) continue;
                var overrides = new ItemOverrides() {
                    @Override
                    public BakedModel resolve(BakedModel model, ItemStack stack, ClientLevel level, LivingEntity entity, int seed) {
                        var trim = stack.get(DataComponents.TRIM);
                        if (trim != null) {
                            var material = trim.material().value().assetName();
                            if (stack.getItem() instanceof ArmorItem armor) {
                                // For armor, the material's per-armor-material override name
                                // replaces the asset name when the armor's material appears in
                                // that map.
                                material = trim.material().value().overrideArmorMaterials().getOrDefault(armor.getMaterial(), material);
                            }
                            // For example, example:blade with asset name "gold" looks up
                            // example:item/blade_selvalia_gold_trim.
                            var variant = ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "item/" + id.getPath() + "_selvalia_" + material + "_trim");
                            // The variant is found only if it was baked as a standalone model.
                            // Otherwise this is null and the fallback below applies.
                            var trimmed = models.get(ModelResourceLocation.standalone(variant));
                            if (trimmed != null) return trimmed;
                        }
                        // Delegating to the captured original keeps the base model's own override
                        // predicates working, and because it is the unwrapped model this does not
                        // recurse.
                        return base.getOverrides().resolve(base, stack, level, entity, seed);
                    }
                };
                // Stored under the same key, so anything looking up the inventory model gets the
                // wrapper.
                models.put(key, new BakedModelWrapper<>(base) {
                    @Override
                    public ItemOverrides getOverrides() {
                        return overrides;
                    }
                });
            }
        } catch (Exception e) {
            throw new IllegalStateException("Unable to configure trim models", e);
        }
    }
}
