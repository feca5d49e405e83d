/*
 * Creates and registers two cleavers and two glove accessories built on cleaver and glove types
 * from other mods, using Ethium and warden tiers and materials, then lists them in those mods'
 * creative tabs. Each registration supplier stores its new instance in a public static field. The
 * accessory registration below, the creative tab handler and the client setup all read those
 * fields afterwards.
 */
package dev.selvalia.modpackcompat.equipment;

import com.aetherteam.aether.item.accessories.gloves.GlovesItem;
import com.kyanite.deeperdarker.util.DDArmorMaterials;
import com.kyanite.deeperdarker.util.DDTiers;

import io.wispforest.accessories.api.AccessoriesAPI;

import net.mcreator.ethiumreimagined.item.EthiumArmorItem;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.yirmiri.dungeonsdelight.common.item.CleaverItem;

@EventBusSubscriber(modid = "selvalia_compat", bus = EventBusSubscriber.Bus.MOD)
public final class EquipmentItems {

    /**
     * Stays null until the item registry event runs the supplier that assigns it.
     */
    public static CleaverItem ETHIUM_CLEAVER;
    public static CleaverItem WARDEN_CLEAVER;
    public static GlovesItem ETHIUM_GLOVES;
    public static GlovesItem WARDEN_GLOVES;

    public static ResourceLocation id(String path) { return ResourceLocation.fromNamespaceAndPath("selvalia_compat", path); }
    /**
     * Every item made here shares this shape: the given durability plus fire resistance.
     */
    public static Item.Properties properties(int durability) { return new Item.Properties().durability(durability).fireResistant(); }
    /**
     * Takes the total attack damage and attack speed a player would see and turns them into
     * offsets. The player's base damage of 1 and the tier's own bonus are subtracted from damage,
     * and the base speed of 4 is subtracted from speed. Example: speed 0.9 becomes -3.1, and a
     * tier with bonus 4 would turn damage 9.5 into 4.5.
     */
    public static CleaverItem cleaver(Tier tier, float damage, float speed, float knockback, int durability) {
        return new CleaverItem(knockback, tier, damage - 1 - tier.getAttackDamageBonus(), speed - 4, properties(durability));
    }

    @SubscribeEvent
    public static void register(RegisterEvent event) {
        // RegisterEvent fires once per registry, so every registry other than items is skipped.
        if (!event.getRegistryKey().equals(Registries.ITEM)) return;
        event.register(Registries.ITEM, id("ethium_cleaver"), () -> ETHIUM_CLEAVER = cleaver(EthiumCleaverTier.INSTANCE, 9.5F, 0.9F, 2F, 3048));
        event.register(Registries.ITEM, id("warden_cleaver"), () -> WARDEN_CLEAVER = cleaver(DDTiers.WARDEN, 8.5F, 1F, 2.25F, 2519));
        event.register(Registries.ITEM, id("ethium_gloves"), () -> ETHIUM_GLOVES = new GlovesItem(EthiumArmorItem.ARMOR_MATERIAL, 1.5, id("ethium_gloves"), SoundEvents.ARMOR_EQUIP_NETHERITE, properties(3048)));
        event.register(Registries.ITEM, id("warden_gloves"), () -> WARDEN_GLOVES = new WardenGlovesItem(DDArmorMaterials.WARDEN, properties(2519)));
        // The gloves are also registered with the Accessories API, with each item serving as its
        // own accessory behaviour.
        AccessoriesAPI.registerAccessory(ETHIUM_GLOVES, ETHIUM_GLOVES);
        AccessoriesAPI.registerAccessory(WARDEN_GLOVES, WARDEN_GLOVES);
    }

    @SubscribeEvent
    public static void creativeContents(BuildCreativeModeTabContentsEvent event) {
        // Runs once per creative tab. Items are added only when the tab key matches the Ethium or
        // Deeper Darker tab, and every other tab is left unchanged.
        ResourceLocation tab = event.getTabKey().location();
        if (tab.equals(ResourceLocation.fromNamespaceAndPath("ethium_reimagined", "ethium"))) {
            event.accept(ETHIUM_CLEAVER); event.accept(ETHIUM_GLOVES);
        } else if (tab.equals(ResourceLocation.fromNamespaceAndPath("deeperdarker", "deeper_darker"))) {
            event.accept(WARDEN_CLEAVER); event.accept(WARDEN_GLOVES);
        }
    }
}
