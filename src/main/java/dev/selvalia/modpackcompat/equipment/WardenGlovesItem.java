package dev.selvalia.modpackcompat.equipment;

import com.aetherteam.aether.item.accessories.gloves.GlovesItem;

import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;

/**
 * Aether gloves for the Warden; their quiet mining is handled by QuietMining.
 */
public final class WardenGlovesItem extends GlovesItem
{
    public WardenGlovesItem(final Holder<ArmorMaterial> material, final Item.Properties properties)
    {
        // Passes the netherite equip sound and an id built by the same helper used for the item's
        // registry names.
        super(material, 1.25D, EquipmentItems.id("warden_gloves"), SoundEvents.ARMOR_EQUIP_NETHERITE, properties);
    }
}
