/*
 * Holds four per-tier arrays of item id strings, filled through Gson's @Expose fields or the
 * constructor, and turns such strings into registered Items. getDrops picks the array for a tier,
 * and the two parse methods split each "namespace:name" string on colons and look it up in the
 * Forge item registry.
 */
package com.midenia.undefeatables.customdrops;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class CustomDropsEntry {
  @Expose
  private String[] tier1drops;

  @Expose
  private String[] tier2drops;

  @Expose
  private String[] tier3drops;

  @Expose
  private String[] tier4drops;

  public CustomDropsEntry(String[] tier1drops, String[] tier2drops, String[] tier3drops, String[] tier4drops) {
    this.tier1drops = tier1drops;
    this.tier2drops = tier2drops;
    this.tier3drops = tier3drops;
    this.tier4drops = tier4drops;
  }

  /**
   * Any tier other than 2, 3 or 4, such as 0 or 5, falls back to the tier-1 array, which may be
   * null if that field was never set.
   */
  public String[] getDrops(int tier) {
    if (tier == 1) {
      return tier1drops;
    }
    if (tier == 2) {
      return tier2drops;
    }
    if (tier == 3) {
      return tier3drops;
    }
    if (tier == 4) {
      return tier4drops;
    }
    return tier1drops;
  }

  public List<Item> getItemsFromString(String[] inputs) {
    List<Item> items = new ArrayList<>();

    for (String input : inputs) {
      String[] parts = input.split(":");
      if (parts.length > 1) {
        ResourceLocation resourceLocation = new ResourceLocation(parts[0], parts[1]);
        Item item = ForgeRegistries.ITEMS.getValue(resourceLocation);
        if (item != null) {

          items.add(item);
        }
      }
    }

    return items;
  }

  public Item getItemFromString(String input) {
    String[] parts = input.split(":");
    if (parts.length > 1) {
      ResourceLocation resourceLocation = new ResourceLocation(parts[0], parts[1]);
      return ForgeRegistries.ITEMS.getValue(resourceLocation);
    }

    return null;
  }
}
