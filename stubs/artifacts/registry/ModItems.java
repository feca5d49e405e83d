// Stand-in for Artifacts ModItems.
package artifacts.registry;

import java.util.List;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.component.ItemAttributeModifiers;

public final class ModItems {
  private static final Holder<Attribute> DRINKING_SPEED = Registry.registerForHolder(BuiltInRegistries.ATTRIBUTE, id("generic.drinking_speed"), new Attribute("artifacts.attribute.generic.drinking_speed", 1.0, 0.0, 16.0));
  public static final Holder<Item> NOVELTY_DRINKING_HAT = register("novelty_drinking_hat", new Item(new Item.Properties().stacksTo(1)
      .component(ModDataComponents.ATTRIBUTE_MODIFIERS.get(), new ItemAttributeModifiers(List.of(new ItemAttributeModifiers.Entry(DRINKING_SPEED,
          new AttributeModifier(id("novelty_drinking_hat_drinking_speed"), 1.0, AttributeModifier.Operation.ADD_MULTIPLIED_BASE), EquipmentSlot.HEAD))))));
  public static final Holder<Item> ONION_RING = register("onion_ring", new Item(new Item.Properties()));
  public static final Holder<Item> WITHERED_BRACELET = register("withered_bracelet", new Item(new Item.Properties().stacksTo(1)));

  private static ResourceLocation id(String path) { return ResourceLocation.fromNamespaceAndPath("artifacts", path); }
  private static Holder<Item> register(String name, Item item) { return Registry.registerForHolder(BuiltInRegistries.ITEM, id(name), item); }
}
