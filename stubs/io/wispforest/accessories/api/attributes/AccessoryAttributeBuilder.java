// Stand-in for Accessories AccessoryAttributeBuilder.
package io.wispforest.accessories.api.attributes;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.*;

public final class AccessoryAttributeBuilder {
  private final Map<Holder<Attribute>, Map<ResourceLocation, AttributeModifier>> exclusive = new LinkedHashMap<>();
  private final List<Map.Entry<Holder<Attribute>, AttributeModifier>> stacked = new ArrayList<>();

  public AccessoryAttributeBuilder addExclusive(Holder<Attribute> attribute, AttributeModifier modifier) {
    exclusive.computeIfAbsent(attribute, key -> new LinkedHashMap<>()).put(modifier.id(), modifier);
    return this;
  }

  public AccessoryAttributeBuilder addStackable(Holder<Attribute> attribute, ResourceLocation location, double amount, AttributeModifier.Operation operation) {
    stacked.add(Map.entry(attribute, new AttributeModifier(location, amount, operation)));
    return this;
  }

  public List<Map.Entry<Holder<Attribute>, AttributeModifier>> modifiers() {
    List<Map.Entry<Holder<Attribute>, AttributeModifier>> all = new ArrayList<>();
    exclusive.forEach((attribute, byId) -> byId.values().forEach(modifier -> all.add(Map.entry(attribute, modifier))));
    all.addAll(stacked);
    return all;
  }
}
