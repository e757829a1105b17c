// Stand-in for the game's type (stubs/, not Minecraft): the vanilla enchantments the mod names.
package net.minecraft.enchantment;

public class Enchantments {
    /**
     * Each enchantment has only a registry name, with no rarity, item type or slots as the game's
     * enchantments have.
     */
    public static final Enchantment field_180310_c = new Enchantment().setRegistryName("minecraft", "protection");
    public static final Enchantment field_77329_d = new Enchantment().setRegistryName("minecraft", "fire_protection");
    public static final Enchantment field_180309_e = new Enchantment().setRegistryName("minecraft", "feather_falling");
    public static final Enchantment field_185297_d = new Enchantment().setRegistryName("minecraft", "blast_protection");
    public static final Enchantment field_180308_g = new Enchantment().setRegistryName("minecraft", "projectile_protection");
    public static final Enchantment field_92091_k = new Enchantment().setRegistryName("minecraft", "thorns");
    public static final Enchantment field_185302_k = new Enchantment().setRegistryName("minecraft", "sharpness");
    public static final Enchantment field_185303_l = new Enchantment().setRegistryName("minecraft", "smite");
    public static final Enchantment field_180312_n = new Enchantment().setRegistryName("minecraft", "bane_of_arthropods");
    public static final Enchantment field_180313_o = new Enchantment().setRegistryName("minecraft", "knockback");
    public static final Enchantment field_77334_n = new Enchantment().setRegistryName("minecraft", "fire_aspect");
    public static final Enchantment field_185304_p = new Enchantment().setRegistryName("minecraft", "looting");
    public static final Enchantment field_191530_r = new Enchantment().setRegistryName("minecraft", "sweeping");
    public static final Enchantment field_185305_q = new Enchantment().setRegistryName("minecraft", "efficiency");
    public static final Enchantment field_185306_r = new Enchantment().setRegistryName("minecraft", "silk_touch");
    public static final Enchantment field_185307_s = new Enchantment().setRegistryName("minecraft", "unbreaking");
    public static final Enchantment field_185308_t = new Enchantment().setRegistryName("minecraft", "fortune");
}
