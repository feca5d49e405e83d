/*
 * Registers the ethium buckler only when both the backpack mod and the ethium mod are loaded, and
 * lists it in the backpack mod's creative tab. ETHIUM_BUCKLER is set inside the registry supplier.
 * It therefore stays null when registration is skipped, and the creative-tab handler checks for
 * that.
 */
package dev.selvalia.modpackcompat.buckler;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

@EventBusSubscriber(modid = "selvalia_compat", bus = EventBusSubscriber.Bus.MOD)
public final class EthiumBucklerRegistration {
  public static Item ETHIUM_BUCKLER;

  @SubscribeEvent
  public static void register(RegisterEvent event) {
    // RegisterEvent fires once for each registry, and only the item registry is handled here.
    if (!event.getRegistryKey().equals(Registries.ITEM)) return;
    ModList mods = ModList.get();
    if (!mods.isLoaded("modular_backpacks") || !mods.isLoaded("ethium_reimagined")) return;
    event.register(Registries.ITEM, ResourceLocation.parse("selvalia_compat:ethium_buckler"),
        () -> ETHIUM_BUCKLER = new EthiumBucklerItem());
  }

  @SubscribeEvent
  public static void creative(BuildCreativeModeTabContentsEvent event) {
    if (ETHIUM_BUCKLER != null
        && event.getTabKey()
            .location()
            .equals(ResourceLocation.parse("modular_backpacks:modular_backpacks_tab"))) {
      event.accept(ETHIUM_BUCKLER);
    }
  }
}
