// Stand-in for the game's type (stubs/, not Minecraft): the vanilla items the mod names, each
// registered under its id.
package net.minecraft.item;

import net.minecraftforge.registries.ForgeRegistry;

/**
 * Unlike Minecraft, whose Items class has no REGISTRY field and fills the game's item registry,
 * ids go into a ForgeRegistry held here; tools and banners are plain Item objects rather than
 * their own item classes, and iron_ingot and diamond get no field.
 */
public class Items {
    public static final ForgeRegistry<Item> REGISTRY = new ForgeRegistry<>();
    public static final Item field_151028_Y = register("iron_helmet", new ArmorItem());
    public static final Item field_151030_Z = register("iron_chestplate", new ArmorItem());
    public static final Item field_151165_aa = register("iron_leggings", new ArmorItem());
    public static final Item field_151167_ab = register("iron_boots", new ArmorItem());
    public static final Item field_151040_l = register("iron_sword", new Item());
    public static final Item field_151035_b = register("iron_pickaxe", new Item());
    public static final Item field_151036_c = register("iron_axe", new Item());
    public static final Item field_151037_a = register("iron_shovel", new Item());
    public static final Item field_151161_ac = register("diamond_helmet", new ArmorItem());
    public static final Item field_151163_ad = register("diamond_chestplate", new ArmorItem());
    public static final Item field_151173_ae = register("diamond_leggings", new ArmorItem());
    public static final Item field_151175_af = register("diamond_boots", new ArmorItem());
    public static final Item field_151048_u = register("diamond_sword", new Item());
    public static final Item field_151046_w = register("diamond_pickaxe", new Item());
    public static final Item field_151056_x = register("diamond_axe", new Item());
    public static final Item field_151047_v = register("diamond_shovel", new Item());
    public static final Item field_234754_kI_ = register("netherite_sword", new Item());
    public static final Item field_234755_kJ_ = register("netherite_shovel", new Item());
    public static final Item field_234756_kK_ = register("netherite_pickaxe", new Item());
    public static final Item field_234757_kL_ = register("netherite_axe", new Item());
    public static final Item field_234763_ls_ = register("netherite_helmet", new ArmorItem());
    public static final Item field_234764_lt_ = register("netherite_chestplate", new ArmorItem());
    public static final Item field_234765_lu_ = register("netherite_leggings", new ArmorItem());
    public static final Item field_234766_lv_ = register("netherite_boots", new ArmorItem());
    public static final Item field_196195_ek = register("yellow_banner", new Item());
    public static final Item field_196201_eq = register("purple_banner", new Item());
    public static final Item field_196204_et = register("green_banner", new Item());
    public static final Item field_196205_eu = register("red_banner", new Item());

    static {
        register("iron_ingot", new Item());
        register("diamond", new Item());
    }

    private static Item register(String id, Item item) {
        REGISTRY.register(item.setRegistryName("minecraft", id));
        return item;
    }
}
