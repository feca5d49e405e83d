// Stand-in for Minecraft AttributeInstance.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class AttributeInstance {
  private final Holder<Attribute> attribute;
  private final Map<ResourceLocation, AttributeModifier> modifiers = new LinkedHashMap<>();
  private final double baseValue;

  public AttributeInstance(Holder<Attribute> attribute) { this.attribute = attribute; this.baseValue = attribute.value().getDefaultValue(); }

  public Holder<Attribute> getAttribute() { return attribute; }
  public AttributeModifier getModifier(ResourceLocation id) { return modifiers.get(id); }
  public boolean removeModifier(ResourceLocation id) { return modifiers.remove(id) != null; }

  public void addTransientModifier(AttributeModifier modifier) {
    if (modifiers.putIfAbsent(modifier.id(), modifier) != null) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
  }

  public double getValue() {
    double added = baseValue;
    for (AttributeModifier m : modifiers.values()) if (m.operation() == AttributeModifier.Operation.ADD_VALUE) added += m.amount();
    double value = added;
    for (AttributeModifier m : modifiers.values()) if (m.operation() == AttributeModifier.Operation.ADD_MULTIPLIED_BASE) value += added * m.amount();
    for (AttributeModifier m : modifiers.values()) if (m.operation() == AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL) value *= 1.0 + m.amount();
    return attribute.value().sanitizeValue(value);
  }
}
