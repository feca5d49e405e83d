// Stand-in for Minecraft ItemAttributeModifiers.
package net.minecraft.world.item.component;

import java.util.List;
import java.util.function.BiConsumer;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.*;

public record ItemAttributeModifiers(List<ItemAttributeModifiers.Entry> modifiers) {
  public static final ItemAttributeModifiers EMPTY = new ItemAttributeModifiers(List.of());

  public void forEach(EquipmentSlot slot, BiConsumer<Holder<Attribute>, AttributeModifier> action) {
    // Matches one exact slot; Minecraft's entries hold slot groups such as any hand or armor.
    for (Entry entry : modifiers) if (entry.slot() == slot) action.accept(entry.attribute(), entry.modifier());
  }

  public record Entry(Holder<Attribute> attribute, AttributeModifier modifier, EquipmentSlot slot) {}
}
