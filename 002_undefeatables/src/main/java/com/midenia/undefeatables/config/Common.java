package com.midenia.undefeatables.config;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Values scale per boss tier. The Builder calls must run before the spec is built, and the fields
 * stay null until init has run.
 */
public class Common {
  public static ForgeConfigSpec.DoubleValue healthPerTier;
  public static ForgeConfigSpec.DoubleValue attackDamagePerTier;
  public static ForgeConfigSpec.DoubleValue armorPerTier;
  public static ForgeConfigSpec.DoubleValue armorToughnessPerTier;
  public static ForgeConfigSpec.IntValue spawningChance;
  public static ForgeConfigSpec.IntValue spawningChanceIn;

  public static void init(ForgeConfigSpec.Builder common) {
    common.comment("Common Config");
    healthPerTier = common.comment("Health bonus per tier.").defineInRange("common.healthPerTier", 150.0, 1.0, 258.0);
    attackDamagePerTier = common.comment("Attack damage bonus per tier.").defineInRange("common.attackDamagePerTier", 3.5, 1.0, 20.0);
    armorPerTier = common.comment("Armor bonus per tier.").defineInRange("common.armorPerTier", 7.5, 0.0, 20.0);
    armorToughnessPerTier = common.comment("Armor toughness bonus per tier.").defineInRange("common.armorToughnessPerTier", 5.0, 0.0, 20.0);
    // The minimum of 1 keeps both values nonzero. Reading them as "spawningChance in
    // spawningChanceIn", the defaults 1 and 250 would give a 1 in 250 chance.
    spawningChance = common.comment("Spawning chance.").defineInRange("common.spawningChance", 1, 1, Integer.MAX_VALUE);
    spawningChanceIn = common.comment("Spawning chance in.").defineInRange("common.spawningChanceIn", 250, 1, Integer.MAX_VALUE);
  }
}
