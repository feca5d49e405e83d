/*
 * On the mod bus, copies the attribute-modifier component from a default drinking-hat stack onto
 * the default components of any item whose description id is item.alexsmobs.novelty_hat. As a
 * result, that hat carries the same modifiers.
 */
package dev.selvalia.modpackcompat;

import artifacts.registry.ModDataComponents;
import artifacts.registry.ModItems;

import net.minecraft.core.component.DataComponentPatch;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.ModifyDefaultComponentsEvent;

@EventBusSubscriber(modid = ModpackCompat.ID, bus = EventBusSubscriber.Bus.MOD)
public final class NoveltyHatCompat {
  private NoveltyHatCompat() {
  }

  @SubscribeEvent
  public static void modifyDefaults(ModifyDefaultComponentsEvent event) {
    // The template is built once per event and holds the drinking hat's default components.
    ItemStack template = new ItemStack(ModItems.NOVELTY_DRINKING_HAT.value());
    event.modifyMatching(item -> "item.alexsmobs.novelty_hat".equals(item.getDescriptionId()),
        builder -> copy(template, builder, ModDataComponents.ATTRIBUTE_MODIFIERS.get()));
  }

  private static <T> void copy(ItemStack source, DataComponentPatch.Builder builder,
      DataComponentType<T> type) {
    // When the template has no value for the type, the builder is left unchanged.
    T value = source.get(type);
    if (value != null) {
      builder.set(type, value);
    }
  }
}
