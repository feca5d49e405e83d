// Stand-in for the Aether AetherItems.
package com.aetherteam.aether.item;

import com.aetherteam.aether.item.accessories.cape.InvisibilityCloakItem;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class AetherItems {
  public static final Supplier<Item> INVISIBILITY_CLOAK = register("invisibility_cloak", new InvisibilityCloakItem(new Item.Properties().stacksTo(1)));

  private static Supplier<Item> register(String name, Item item) {
    // Registers the item straight into the item registry as soon as the class loads, unlike
    // Aether, which queues its items on a NeoForge DeferredRegister.
    Item registered = Registry.register(BuiltInRegistries.ITEM, ResourceLocation.fromNamespaceAndPath("aether", name), item);
    return () -> registered;
  }
}
