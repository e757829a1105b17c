/*
 * Declares the common config values: per-tier bonuses for health, attack damage, armor and armor
 * toughness, two spawn-chance integers and a banner toggle. The static fields stay null until init
 * has run on a builder, and each number carries its default and allowed range.
 */
package com.midenia.undefeatables.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class Common {
    public static ForgeConfigSpec.DoubleValue healthPerTier;
    public static ForgeConfigSpec.DoubleValue attackDamagePerTier;
    public static ForgeConfigSpec.DoubleValue armorPerTier;
    public static ForgeConfigSpec.DoubleValue armorToughnessPerTier;
    public static ForgeConfigSpec.IntValue spawningChance;
    public static ForgeConfigSpec.IntValue spawningChanceIn;
    public static ForgeConfigSpec.BooleanValue hasBanner;

    public static void init(ForgeConfigSpec.Builder common) {
        common.comment("Common Config");

        // Ranges: health 1 to 258 with default 150, attack damage 1 to 20 with default 3.5, armor
        // 0 to 20 with default 7.5, and toughness 0 to 20 with default 5.
        healthPerTier = common
                .comment("Health bonus per tier.")
                .defineInRange("common.healthPerTier", 150.0, 1.0, 258.0);

        attackDamagePerTier = common
                .comment("Attack damage bonus per tier.")
                .defineInRange("common.attackDamagePerTier", 3.50, 1, 20);

        armorPerTier = common
                .comment("Armor bonus per tier.")
                .defineInRange("common.armorPerTier", 7.50, 0, 20);

        armorToughnessPerTier = common
                .comment("Armor toughness bonus per tier.")
                .defineInRange("common.armorToughnessPerTier", 5.0, 0, 20);

        // Both spawn values have a lower bound of 1, so neither can be zero, and their defaults
        // are 1 and 250.
        spawningChance = common
                .comment("Spawning chance.")
                .defineInRange("common.spawningChance", 1, 1, Integer.MAX_VALUE);

        spawningChanceIn = common
                .comment("Spawning chance in.")
                .defineInRange("common.spawningChanceIn", 250, 1, Integer.MAX_VALUE);

        // The "common." prefix is a dotted path for ForgeConfigSpec, so these keys sit in a common
        // table of the file.
        hasBanner = common
                .comment("Determines if undefeatables wear banner in their head slot.")
                .define("common.hasBanner", true);
    }
}
