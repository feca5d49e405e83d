// Stand-in for Minecraft ArmorItem.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.*;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.Level;

public class ArmorItem extends Item implements Equipable {
  protected final ArmorItem.Type type;
  protected final Holder<ArmorMaterial> material;

  public ArmorItem(Holder<ArmorMaterial> material, ArmorItem.Type type, Item.Properties properties) { super(properties); this.material = material; this.type = type; }

  @Override public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return swapWithEquipmentSlot(this, level, player, hand); }
  @Override public EquipmentSlot getEquipmentSlot() { return type.getSlot(); }
  public Holder<ArmorMaterial> getMaterial() { return material; }

  @Override public ItemAttributeModifiers getDefaultAttributeModifiers() {
    ResourceLocation id = ResourceLocation.withDefaultNamespace("armor." + type.getName());
    List<ItemAttributeModifiers.Entry> entries = new ArrayList<>();
    BiConsumer<Holder<Attribute>, Double> add = (attribute, amount) -> entries.add(new ItemAttributeModifiers.Entry(attribute, new AttributeModifier(id, amount, AttributeModifier.Operation.ADD_VALUE), type.getSlot()));
    add.accept(Attributes.ARMOR, (double) material.value().getDefense(type));
    add.accept(Attributes.ARMOR_TOUGHNESS, (double) material.value().toughness());
    if (material.value().knockbackResistance() > 0) add.accept(Attributes.KNOCKBACK_RESISTANCE, (double) material.value().knockbackResistance());
    return new ItemAttributeModifiers(entries);
  }

  public enum Type {
    HELMET(EquipmentSlot.HEAD, "helmet"), CHESTPLATE(EquipmentSlot.CHEST, "chestplate"), LEGGINGS(EquipmentSlot.LEGS, "leggings"), BOOTS(EquipmentSlot.FEET, "boots"), BODY(EquipmentSlot.BODY, "body");

    private final EquipmentSlot slot;
    private final String name;

    Type(EquipmentSlot slot, String name) { this.slot = slot; this.name = name; }
    public EquipmentSlot getSlot() { return slot; }
    public String getName() { return name; }
  }
}
