/*
 * Defines a ring accessory that borrows the Aether invisibility cloak's behaviour. Equipping and
 * unequipping hand off to OneRingTransitions, which also reports whether the ring is active. While
 * it is active, client ticks run the cloak's own tick on the ring's stack, and the ring always
 * adds one point of armor.
 */
package dev.selvalia.modpackcompat.equipment;

import com.aetherteam.aether.item.AetherItems;
import com.aetherteam.aether.item.accessories.cape.InvisibilityCloakItem;
import com.aetherteam.aether.item.accessories.ring.RingItem;

import io.wispforest.accessories.api.SoundEventData;
import io.wispforest.accessories.api.attributes.AccessoryAttributeBuilder;
import io.wispforest.accessories.api.slot.SlotReference;

import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class OneRingItem extends RingItem {

    public OneRingItem(Holder<SoundEvent> equipSound, Item.Properties properties) {
        super(equipSound, properties);
    }

    private static InvisibilityCloakItem cloak() {
        // The cast is needed because the registry holder yields a plain Item. The holder is
        // resolved on each call.
        return (InvisibilityCloakItem) AetherItems.INVISIBILITY_CLOAK.get();
    }

    @Override
    public void tick(ItemStack stack, SlotReference reference) {
        // Only the client delegates, and only while the ring is active; server ticks do nothing
        // here.
        if (reference.entity().level().isClientSide() && OneRingTransitions.active(reference.entity())) {
            cloak().tick(stack, reference);
        }
    }

    @Override
    public void onEquip(ItemStack stack, SlotReference reference) {
        OneRingTransitions.change(stack, reference, true);
    }

    @Override
    public void onUnequip(ItemStack stack, SlotReference reference) {
        OneRingTransitions.change(stack, reference, false);
    }

    @Override
    public SoundEventData getEquipSound(ItemStack stack, SlotReference reference) {
        // Returns no equip sound data in place of the parent's.
        return null;
    }

    @Override
    public void getDynamicModifiers(ItemStack stack, SlotReference reference, AccessoryAttributeBuilder builder) {
        // Adds a flat 1.0 armor under a fixed id.
        builder.addStackable(Attributes.ARMOR, EquipmentItems.id("one_ring_armor"), 1.0, AttributeModifier.Operation.ADD_VALUE);
    }
}
