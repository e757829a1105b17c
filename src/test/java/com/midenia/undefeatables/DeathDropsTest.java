/*
 * Checks what an undefeatable drops on death: first one enchanted piece of its tier's gear, then
 * each custom drop that passes its chance. The helper gives every tier the same custom list, so
 * the outcome does not depend on the random tier.
 */
package com.midenia.undefeatables;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.midenia.undefeatables.customdrops.CustomDropsRegistry;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DeathDropsTest {
    /** Item id prefixes of each tier's gear. */
    private static final String[] GEAR = {"iron_", "(iron|diamond)_", "diamond_", "(diamond|netherite)_"};

    @BeforeEach
    void everyMonsterConverts() throws IOException {
        Game.set(Game.COMMON, "spawningChanceIn", 1);
    }

    private static void customDrops(String drops) throws IOException {
        // Replaces everything in the drops folder with a single drops.json and reloads it. The
        // given entries are spliced unchanged into each tier's array.
        Game.files(CustomDropsRegistry.JSON_DIR, "drops.json", "{\"tier1drops\": [" + drops + "], \"tier2drops\": [" + drops + "], \"tier3drops\": [" + drops + "], \"tier4drops\": [" + drops + "]}");
        CustomDropsRegistry.loadResourceEntries();
    }

    private static List<ItemStack> kill(LivingEntity mob) {
        List<ItemStack> drops = new ArrayList<>();
        mob.onDeath();
        // Collects items from a box one block around the origin, so the mob must die at 0, 0 with
        // no other drops nearby.
        for (ItemEntity item : mob.field_70170_p.func_217357_a(ItemEntity.class, new AxisAlignedBB(-1, -1, -1, 1, 1, 1)))
            drops.add(item.getItem());
        return drops;
    }

    @Test
    void undefeatableDropsOneEnchantedItemOfItsTierAndItsCustomDrops() throws IOException {
        customDrops("\"minecraft:diamond:2-2:1-1\"");
        LivingEntity zombie = Game.spawn(new World(false), EntityType.ZOMBIE, 0, 0);
        int tier = zombie.getPersistentData().func_74762_e("tier");
        List<ItemStack> drops = kill(zombie);

        assertEquals(2, drops.size());
        assertTrue(drops.get(0).isEnchanted());
        // The gear id must start with the prefix of the mob's own tier; a tier 2 drop, for
        // example, may begin with iron_ or diamond_.
        assertTrue(drops.get(0).func_77973_b().getRegistryName().func_110623_a().matches(GEAR[tier - 1] + ".*"), drops.get(0) + " at tier " + tier);
        assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("minecraft", "diamond")), drops.get(1).func_77973_b());
        assertEquals(2, drops.get(1).getCount());
    }

    @Test
    void customDropsFollowTheirChanceAndAmountRange() throws IOException {
        customDrops("\"minecraft:diamond:1-3:1-1\", \"minecraft:iron_ingot:4-4:0-1\"");
        // The diamond entry, whose last field is 1-1, must drop in every kill with 1 to 3 items.
        // The iron entry, with 0-1, must drop in none of the ten, so each kill yields exactly two
        // drops.
        for (int i = 0; i < 10; i++) {
            List<ItemStack> drops = kill(Game.spawn(new World(false), EntityType.ZOMBIE, 0, 0));
            assertEquals(2, drops.size(), drops.toString());
            assertTrue(drops.get(1).toString().matches("[123] minecraft:diamond"), drops.toString());
        }
    }

    @Test
    void withNoCustomDropsReadForItsTierOnlyTheGearDrops() throws IOException {
        // Cleared first, so entries from an earlier test cannot survive when the broken file is
        // skipped. Both the broken file and the empty object must leave only the gear drop.
        CustomDropsRegistry.custom_drops_entry = null;
        for (String file : new String[] {"{\"tier1drops\": [", "{}"}) {
            Game.files(CustomDropsRegistry.JSON_DIR, "drops.json", file);
            CustomDropsRegistry.loadResourceEntries();
            assertEquals(1, kill(Game.spawn(new World(false), EntityType.ZOMBIE, 0, 0)).size(), file);
        }
    }
}
