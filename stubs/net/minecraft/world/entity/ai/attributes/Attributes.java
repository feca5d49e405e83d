// Stand-in for Minecraft Attributes.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Attributes {
  public static final Holder<Attribute> ARMOR = register("generic.armor", new Attribute("attribute.name.generic.armor", 0.0, 0.0, 30.0));
  public static final Holder<Attribute> ARMOR_TOUGHNESS = register("generic.armor_toughness", new Attribute("attribute.name.generic.armor_toughness", 0.0, 0.0, 20.0));
  public static final Holder<Attribute> KNOCKBACK_RESISTANCE = register("generic.knockback_resistance", new Attribute("attribute.name.generic.knockback_resistance", 0.0, 0.0, 1.0));

  private static Holder<Attribute> register(String name, Attribute attribute) {
    return Registry.registerForHolder(BuiltInRegistries.ATTRIBUTE, ResourceLocation.withDefaultNamespace(name), attribute);
  }
}
