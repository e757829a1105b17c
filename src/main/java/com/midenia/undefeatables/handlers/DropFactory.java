/*
 * Builds one random drop stack for a tier. The constructor fills a pool of candidate items,
 * generate picks one uniformly, and it then rolls random enchantments by kind of item. The pool
 * and the current stack are instance state shared between calls, so enchantByType works on the
 * stack that generateStack just produced. Only tiers 1 to 4 fill the pool, and rolling from an
 * empty pool throws.
 */
package com.midenia.undefeatables.handlers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Random;

import net.minecraft.enchantment.Enchantments;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.registries.ForgeRegistries;

public class DropFactory {

  /**
   * Current result; it stays as ItemStack.field_190927_a until generate or setItem replaces it,
   * and getItem returns whatever is here.
   */
  private ItemStack item = ItemStack.field_190927_a;
  private final int tier;
  /**
   * Candidate items for the roll; it is a list, so adding the same item twice, for example by
   * calling setPossibilities again with the same tier, doubles that item's chance.
   */
  private Collection<Item> possibilities = new ArrayList<>();

  public DropFactory(int tier) {
    this.tier = tier;
    setPossibilities(this.tier);
  }

  public ItemStack getItem() {
    return item;
  }

  public void setItem(ItemStack item) {
    this.item = item;
  }

  /**
   * Calls func_190920_e(0) on the current stack and empties the pool; generate afterwards throws
   * until setPossibilities refills the pool.
   */
  public void clear() {
    item.func_190920_e(0);
    possibilities.clear();
  }

  /**
   * The stack must be replaced before enchanting, since enchantByType works on the item field
   * rather than on a returned value.
   */
  public void generate() {
    this.item = this.generateStack();
    this.enchantByType();
  }

  private Item rollPossibleItems() {
    Random rnd = new Random();
    // Uniform index into the pool, e.g. 0 to 15 for tier 2's sixteen entries; nextInt throws
    // IllegalArgumentException when the pool is empty.
    int i = rnd.nextInt(possibilities.size());
    return (Item) possibilities.toArray()[i];
  }

  public ItemStack generateStack() {
    return new ItemStack(this.rollPossibleItems());
  }

  /**
   * Branches on the current stack: ArmorItem first, then by substring of the item's registry name
   * text for sword, shovel or pickaxe, and axe; anything else is left unchanged. Levels are mostly
   * rnd.nextInt(tier) + 1, i.e. 1 to tier, e.g. 1 to 3 for tier 3.
   */
  public void enchantByType() {
    if ((item.func_77973_b()) instanceof ArmorItem) {
      Random rnd = new Random();
      // Values 1 to 4, so exactly one of the four following constants is chosen, each with a
      // one-in-four chance.
      int chance = rnd.nextInt(4) + 1;
      if (chance == 1) {
        item.func_77966_a(Enchantments.field_185297_d, rnd.nextInt(tier) + 1);
      }
      if (chance == 2) {
        item.func_77966_a(Enchantments.field_180308_g, rnd.nextInt(tier) + 1);
      }
      if (chance == 3) {
        item.func_77966_a(Enchantments.field_77329_d, rnd.nextInt(tier) + 1);
      }
      if (chance == 4) {
        item.func_77966_a(Enchantments.field_180310_c, rnd.nextInt(tier) + 1);
      }
      // nextInt(10) + 1 is 1 to 10 and five of those are below 6, a 50% chance, with level 1 to 3
      // independent of tier.
      if (rnd.nextInt(10) + 1 < 6) {
        item.func_77966_a(Enchantments.field_185307_s, rnd.nextInt(3) + 1);
      }
      // Two of six values are below 3, a one-in-three chance, and only for items whose name
      // contains "chestplate"; the boots roll below uses two of fifteen.
      if (rnd.nextInt(6) + 1 < 3 && item.func_77973_b().getRegistryName().func_110623_a().contains("chestplate")) {
        item.func_77966_a(Enchantments.field_92091_k, rnd.nextInt(tier) + 1);
      }
      if (rnd.nextInt(15) + 1 < 3 && item.func_77973_b().getRegistryName().func_110623_a().contains("boots")) {
        item.func_77966_a(Enchantments.field_180309_e, rnd.nextInt(tier) + 1);
      }
    } else if (item.func_77973_b().getRegistryName().func_110623_a().contains("sword")) {
      Random rnd = new Random();
      int chance = rnd.nextInt(3) + 1;
      if (chance == 1) {
        item.func_77966_a(Enchantments.field_185302_k, rnd.nextInt(tier) + 1);
      }
      if (chance == 2) {
        item.func_77966_a(Enchantments.field_185303_l, rnd.nextInt(tier) + 1);
      }
      if (chance == 3) {
        item.func_77966_a(Enchantments.field_180312_n, rnd.nextInt(tier) + 1);
      }
      if (rnd.nextInt(10) + 1 < 6) {
        item.func_77966_a(Enchantments.field_185307_s, rnd.nextInt(3) + 1);
      }
      if (rnd.nextInt(10) + 1 < 3) {
        item.func_77966_a(Enchantments.field_77334_n, rnd.nextInt(2) + 1);
      }
      // One value in fifteen is below 2, about a 6.7% chance.
      if (rnd.nextInt(15) + 1 < 2) {
        item.func_77966_a(Enchantments.field_191530_r, rnd.nextInt(3) + 1);
      }
      if (rnd.nextInt(15) + 1 < 2) {
        item.func_77966_a(Enchantments.field_180313_o, rnd.nextInt(2) + 1);
      }
      if (rnd.nextInt(15) + 1 < 1) {
        item.func_77966_a(Enchantments.field_185304_p, rnd.nextInt(3) + 1);
      }
    } else if (item.func_77973_b().getRegistryName().func_110623_a().contains("shovel")
               || item.func_77973_b().getRegistryName().func_110623_a().contains("pickaxe")) {
      // Tools always get this first enchantment, at level rnd.nextInt(tier) + 2, so tier 1 gives 2
      // and tier 4 gives 2 to 5.
      Random rnd = new Random();
      item.func_77966_a(Enchantments.field_185305_q, rnd.nextInt(tier) + 2);
      if (rnd.nextInt(10) + 1 < 7) {
        item.func_77966_a(Enchantments.field_185308_t, rnd.nextInt(3) + 1);
      }
      if (rnd.nextInt(10) + 1 < 6) {
        item.func_77966_a(Enchantments.field_185307_s, rnd.nextInt(3) + 1);
      }
      if (rnd.nextInt(10) + 1 < 1) {
        item.func_77966_a(Enchantments.field_185306_r, 1);
      }
    } else if (item.func_77973_b().getRegistryName().func_110623_a().contains("axe")) {
      Random rnd = new Random();
      // A coin flip: value 1 gives the sword-style rolls, value 2 the same rolls as shovels and
      // pickaxes.
      if (rnd.nextInt(2) + 1 == 1) {
        int chance = rnd.nextInt(3) + 1;
        if (chance == 1) {
          item.func_77966_a(Enchantments.field_185302_k, rnd.nextInt(tier) + 1);
        }
        if (chance == 2) {
          item.func_77966_a(Enchantments.field_185303_l, rnd.nextInt(tier) + 1);
        }
        if (chance == 3) {
          item.func_77966_a(Enchantments.field_180312_n, rnd.nextInt(tier) + 1);
        }
        if (rnd.nextInt(10) + 1 < 6) {
          item.func_77966_a(Enchantments.field_185307_s, rnd.nextInt(3) + 1);
        }
        if (rnd.nextInt(10) + 1 < 3) {
          item.func_77966_a(Enchantments.field_77334_n, rnd.nextInt(2) + 1);
        }
        if (rnd.nextInt(15) + 1 < 2) {
          item.func_77966_a(Enchantments.field_180313_o, rnd.nextInt(2) + 1);
        }
        if (rnd.nextInt(15) + 1 < 1) {
          item.func_77966_a(Enchantments.field_185304_p, rnd.nextInt(3) + 1);
        }
      } else {
        item.func_77966_a(Enchantments.field_185305_q, rnd.nextInt(tier) + 2);
        if (rnd.nextInt(10) + 1 < 7) {
          item.func_77966_a(Enchantments.field_185308_t, rnd.nextInt(3) + 1);
        }
        if (rnd.nextInt(10) + 1 < 6) {
          item.func_77966_a(Enchantments.field_185307_s, rnd.nextInt(3) + 1);
        }
        if (rnd.nextInt(10) + 1 < 1) {
          item.func_77966_a(Enchantments.field_185306_r, 1);
        }
      }
    }
  }

  /**
   * Appends to the existing pool rather than replacing it. Tier 1 adds eight items, tier 2 adds
   * those eight plus eight more, tier 3 adds only that second eight, and tier 4 adds the second
   * eight, eight further items and the name-scan matches.
   */
  public void setPossibilities(int tier) {
    if (tier == 1) {
      possibilities.add(Items.field_151036_c);
      possibilities.add(Items.field_151040_l);
      possibilities.add(Items.field_151037_a);
      possibilities.add(Items.field_151035_b);

      possibilities.add(Items.field_151028_Y);
      possibilities.add(Items.field_151030_Z);
      possibilities.add(Items.field_151165_aa);
      possibilities.add(Items.field_151167_ab);
    }
    if (tier == 2) {
      possibilities.add(Items.field_151036_c);
      possibilities.add(Items.field_151040_l);
      possibilities.add(Items.field_151037_a);
      possibilities.add(Items.field_151035_b);

      possibilities.add(Items.field_151028_Y);
      possibilities.add(Items.field_151030_Z);
      possibilities.add(Items.field_151165_aa);
      possibilities.add(Items.field_151167_ab);

      possibilities.add(Items.field_151056_x);
      possibilities.add(Items.field_151048_u);
      possibilities.add(Items.field_151047_v);
      possibilities.add(Items.field_151046_w);

      possibilities.add(Items.field_151161_ac);
      possibilities.add(Items.field_151163_ad);
      possibilities.add(Items.field_151173_ae);
      possibilities.add(Items.field_151175_af);
    }
    if (tier == 3) {
      possibilities.add(Items.field_151056_x);
      possibilities.add(Items.field_151048_u);
      possibilities.add(Items.field_151047_v);
      possibilities.add(Items.field_151046_w);

      possibilities.add(Items.field_151161_ac);
      possibilities.add(Items.field_151163_ad);
      possibilities.add(Items.field_151173_ae);
      possibilities.add(Items.field_151175_af);
    }
    if (tier == 4) {
      possibilities.add(Items.field_151056_x);
      possibilities.add(Items.field_151048_u);
      possibilities.add(Items.field_151047_v);
      possibilities.add(Items.field_151046_w);

      possibilities.add(Items.field_151161_ac);
      possibilities.add(Items.field_151163_ad);
      possibilities.add(Items.field_151173_ae);
      possibilities.add(Items.field_151175_af);

      possibilities.add(Items.field_234757_kL_);
      possibilities.add(Items.field_234754_kI_);
      possibilities.add(Items.field_234755_kJ_);
      possibilities.add(Items.field_234756_kK_);

      possibilities.add(Items.field_234763_ls_);
      possibilities.add(Items.field_234764_lt_);
      possibilities.add(Items.field_234765_lu_);
      possibilities.add(Items.field_234766_lv_);

      // Scans the whole Forge item registry at call time, so any registered item whose registry
      // name text contains one of these eight enderium_ words joins the pool; if none match, tier
      // 4 keeps its sixteen fixed items.
      for (Item i : ForgeRegistries.ITEMS.getValues()) {
        if (i.getRegistryName().func_110623_a().contains("enderium_axe")
            || i.getRegistryName().func_110623_a().contains("enderium_sword")
            || i.getRegistryName().func_110623_a().contains("enderium_shovel")
            || i.getRegistryName().func_110623_a().contains("enderium_pickaxe")
            || i.getRegistryName().func_110623_a().contains("enderium_helmet")
            || i.getRegistryName().func_110623_a().contains("enderium_chestplate")
            || i.getRegistryName().func_110623_a().contains("enderium_leggings")
            || i.getRegistryName().func_110623_a().contains("enderium_boots")) {
          possibilities.add(i);
        }
      }

    }
  }

}
