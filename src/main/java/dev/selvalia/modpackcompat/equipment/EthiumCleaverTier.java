package dev.selvalia.modpackcompat.equipment;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

/**
 * The ethium cleaver's tier: one step above netherite, repaired with the ethium ingot.
 */
public enum EthiumCleaverTier implements Tier {
    INSTANCE;

    @Override
    public int getUses() { return 3048; }

    @Override
    public float getSpeed() { return 10.0F; }

    @Override
    public float getAttackDamageBonus() { return 5.0F; }

    @Override
    public TagKey<Block> getIncorrectBlocksForDrops() { return BlockTags.INCORRECT_FOR_NETHERITE_TOOL; }

    @Override
    public int getEnchantmentValue() { return 18; }

    /**
     * Looked up by id when asked, so the ingot only has to be registered by then.
     */
    @Override
    public Ingredient getRepairIngredient() {
        return Ingredient.of(BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath("ethium_reimagined", "ethium_ingot")));
    }
}
