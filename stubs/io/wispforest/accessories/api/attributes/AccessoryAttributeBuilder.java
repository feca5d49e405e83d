// Stand-in for Accessories 1.21.1 io.wispforest.accessories.api.attributes.AccessoryAttributeBuilder: collects an accessory's attribute modifiers.
package io.wispforest.accessories.api.attributes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public final class AccessoryAttributeBuilder {
  private final Map<ResourceLocation, Map.Entry<Holder<Attribute>, AttributeModifier>> exclusive = new LinkedHashMap<>();
  private final List<Map.Entry<Holder<Attribute>, AttributeModifier>> stacked = new ArrayList<>();

  /** Exclusive modifiers are kept once per id, however many slots hold the accessory. */
  public AccessoryAttributeBuilder addExclusive(Holder<Attribute> attribute, AttributeModifier modifier) {
    exclusive.put(modifier.id(), Map.entry(attribute, modifier));
    return this;
  }

  /** Stackable modifiers add up, one per worn copy. */
  public AccessoryAttributeBuilder addStackable(Holder<Attribute> attribute, ResourceLocation location, double amount, AttributeModifier.Operation operation) {
    stacked.add(Map.entry(attribute, new AttributeModifier(location, amount, operation)));
    return this;
  }

  /** Everything added: exclusive modifiers first, then stackable ones. */
  public List<Map.Entry<Holder<Attribute>, AttributeModifier>> modifiers() {
    List<Map.Entry<Holder<Attribute>, AttributeModifier>> all = new ArrayList<>(exclusive.values());
    all.addAll(stacked);
    return all;
  }
}
