/*
 * Client-only setup. It registers extra standalone models listed in a bundled JSON array, and it
 * attaches an accessory renderer to each listed tempad item that exists in the item registry.
 */
package dev.selvalia.modpackcompat.client;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import io.wispforest.accessories.api.client.AccessoriesRendererRegistry;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.ModelEvent;

@EventBusSubscriber(
    modid = "selvalia_compat",
    bus = EventBusSubscriber.Bus.MOD,
    value = Dist.CLIENT)
public final class ClientSetup {
  @SubscribeEvent
  public static void models(ModelEvent.RegisterAdditional event) {
    // The resource must be a JSON array of model id strings. A missing file, bad JSON or a
    // malformed id stops loading with an IllegalStateException instead of skipping the entry.
    try (InputStream input = ClientSetup.class
            .getResourceAsStream("/assets/selvalia_compat/armor_models.json");
        InputStreamReader reader = new InputStreamReader(input, StandardCharsets.UTF_8)) {
      for (JsonElement element : JsonParser.parseReader(reader).getAsJsonArray()) {
        event.register(ModelResourceLocation.standalone(ResourceLocation.parse(element.getAsString())));
      }
    } catch (Exception exception) {
      throw new IllegalStateException("Unable to load bundled trim models", exception);
    }
  }

  @SubscribeEvent
  public static void setup(FMLClientSetupEvent event) {
    // enqueueWork runs the loop on the main thread after the event, not on the thread that
    // delivers the event.
    event.enqueueWork(() -> {
      for (String id : new String[] {
        "tempad",
        "card_wallet",
        "chronon_battery",
        "chronon_cell",
        "chronon_generator",
        "chronometer",
        "creative_chronometer",
        "location_broadcaster",
        "screening_device"
      }) {
        ResourceLocation key = ResourceLocation.fromNamespaceAndPath("tempad", id);
        // Ids that are not in the registry are skipped, so items that are absent cause no error.
        if (BuiltInRegistries.ITEM.containsKey(key)) {
          AccessoriesRendererRegistry.registerRenderer(
              BuiltInRegistries.ITEM.get(key), TempadRenderer::new);
        }
      }
    });
  }
}
