/*
 * Looks up a fixed numeric index for each armor trim material name that the glove models know.
 */
package dev.selvalia.modpackcompat.equipment;

public final class GloveTrimIndices {

    /**
     * Maps a trim material's asset name to its glove trim index. Names are in alphabetical
     * order, numbered 1 to 40; the glove_trim property reads the index over 40, which must match
     * a threshold in the glove model overrides.
     */
    public static float index(String material) {
        // The match is exact and case sensitive, so any name not listed, or one differing only in
        // case, falls to the default. Example: gold gives 5, read as 5 / 40 = 0.125, and resin
        // gives 40, read as 1.0, the top of the clamped range. A new material needs an index that
        // a glove model threshold matches. Renumbering entries changes which model every existing
        // trim selects.
        return switch (material) {
            case "amethyst" -> 1.0F; case "copper" -> 2.0F; case "diamond" -> 3.0F; case "emerald" -> 4.0F;
            case "gold" -> 5.0F; case "iron" -> 6.0F;
            case "selvalia_aether_golden_amber" -> 7.0F; case "selvalia_aether_gravitite" -> 8.0F;
            case "selvalia_aether_zanite" -> 9.0F; case "selvalia_biomesoplenty_glowworm_silk" -> 10.0F;
            case "selvalia_biomesoplenty_rose_quartz" -> 11.0F; case "selvalia_create_retrimmed_andesite" -> 12.0F;
            case "selvalia_create_retrimmed_brass" -> 13.0F; case "selvalia_create_retrimmed_ender" -> 14.0F;
            case "selvalia_create_retrimmed_exp" -> 15.0F; case "selvalia_create_retrimmed_refined_radiance" -> 16.0F;
            case "selvalia_create_retrimmed_rose_quartz" -> 17.0F; case "selvalia_create_retrimmed_shadow_steel" -> 18.0F;
            case "selvalia_create_retrimmed_zinc" -> 19.0F; case "selvalia_deep_aether_skyjade" -> 20.0F;
            case "selvalia_deep_aether_stormforged" -> 21.0F; case "selvalia_deep_aether_stratus" -> 22.0F;
            case "selvalia_dungeonsdelight_stained_scrap" -> 23.0F; case "selvalia_enderscape_nebulite" -> 24.0F;
            case "selvalia_enderscape_shadoline" -> 25.0F; case "selvalia_etcetera_bismuth" -> 26.0F;
            case "selvalia_selvalia_compat_alloyed_bronze" -> 27.0F; case "selvalia_selvalia_compat_alloyed_steel" -> 28.0F;
            case "selvalia_selvalia_compat_aquaculture_neptunium" -> 29.0F;
            case "selvalia_selvalia_compat_createaddition_electrum" -> 30.0F;
            case "selvalia_selvalia_compat_createpropulsion_platinum" -> 31.0F;
            case "selvalia_selvalia_compat_ethium_reimagined_ethium" -> 32.0F;
            case "selvalia_upgrade_aquatic_tooth" -> 33.0F; case "selvalia_windswept_icicles" -> 34.0F;
            case "selvalia_windswept_pinecone" -> 35.0F;
            case "lapis" -> 36.0F; case "netherite" -> 37.0F; case "quartz" -> 38.0F; case "redstone" -> 39.0F;
            case "resin" -> 40.0F;
            // Negative infinity stays negative infinity after the division by 40.
            default -> Float.NEGATIVE_INFINITY;
        };
    }
}
