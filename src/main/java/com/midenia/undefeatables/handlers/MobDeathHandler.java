/*
 * Gives converted monsters extra loot when they die on the server. Each marked mob spawns one item
 * from a DropFactory built for its tier at the death position. Then each custom drop string listed
 * for that tier gets its own independent chance roll.
 */
package com.midenia.undefeatables.handlers;

import com.midenia.undefeatables.Main;
import com.midenia.undefeatables.customdrops.CustomDropsRegistry;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MobDeathHandler {

    @SubscribeEvent
    public void onMonsterDeath(LivingDeathEvent event){
        if(!(event.getEntity().field_70170_p.field_72995_K)) {
            if (MethodHelper.isUndefeatable(event.getEntity())) {
                // TIER SYSTEM EXTRA CHANCES

                DropFactory dropFactory = new DropFactory(MethodHelper.getTier(event.getEntity()));
                dropFactory.generate();
                ItemStack stack = dropFactory.getItem().func_77946_l();
                ItemEntity ie = new ItemEntity(event.getEntity().field_70170_p, event.getEntity().func_226277_ct_(), event.getEntity().func_226278_cu_(), event.getEntity().func_226281_cx_(), stack);
                event.getEntity().field_70170_p.func_217376_c(ie);
                dropFactory.clear();

                // CUSTOM DROPS WITH TIER SYSTEM INFLUENCING IT

                int tier = MethodHelper.getTier(event.getEntity());
                // With no custom drops file read, or none for this tier, only the item above drops.
                String[] inputs = CustomDropsRegistry.custom_drops_entry != null ? CustomDropsRegistry.custom_drops_entry.getDrops(tier) : null;
                for (String input : inputs != null ? inputs : new String[0]) {
                    // AMOUNTS

                    String[] parts = input.split(":");
                    // Each entry is split on colons. The third field is an inclusive amount range
                    // "min-max" and the fourth a chance "chance-chanceIn". An entry with fewer
                    // than four fields, or with non-numeric parts, throws here.
                    String amountVal = parts[2];
                    String[] amountParts = amountVal.split("-");
                    int minAmount = Integer.parseInt(amountParts[0]);
                    int maxAmount = Integer.parseInt(amountParts[1]);

                    // CHANCE

                    String chanceVal = parts[3];
                    String[] chanceParts = chanceVal.split("-");
                    int chance = Integer.parseInt(chanceParts[0]);
                    int chanceIn = Integer.parseInt(chanceParts[1]);

                    // ITEM DROP

                    Item item = CustomDropsRegistry.custom_drops_entry.getItemFromString(input);
                    // For a chance of "1-4", nextInt(4) gives 0 to 3 and only 0 passes, a 25%
                    // drop. The amount then falls anywhere from min to max, so "2-5" gives 2, 3, 4
                    // or 5 items.
                    if (Main.RAND.nextInt(chanceIn) < chance) {
                        ItemStack generated = new ItemStack(item, Main.RAND.nextInt((maxAmount - minAmount) + 1) + minAmount);
                        ItemEntity itemEntity = new ItemEntity(event.getEntity().field_70170_p, event.getEntity().func_226277_ct_(), event.getEntity().func_226278_cu_(), event.getEntity().func_226281_cx_(), generated);
                        event.getEntity().field_70170_p.func_217376_c(itemEntity);
                    }
                }
            }
        }
    }
}
