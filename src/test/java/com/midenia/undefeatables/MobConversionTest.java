package com.midenia.undefeatables;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.midenia.undefeatables.blacklist.BlacklistRegistry;

import java.io.IOException;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Checks how a monster joining a server world becomes an undefeatable. A random tier from 1 to 4
 * sets its health, attributes, head banner and name colour, and its persistent data records the
 * result, so later joins change nothing. It also checks which kinds and worlds are left alone,
 * plus the blacklist and the banner switch.
 */
class MobConversionTest {
    /**
     * Indexed by tier minus one: the banner expected on the head at each tier.
     */
    private static final Item[] BANNERS = {Items.field_196204_et, Items.field_196195_ek, Items.field_196205_eu, Items.field_196201_eq};
    /**
     * Indexed the same way: the formatting code the mob's custom name must start with.
     */
    private static final TextFormatting[] COLOURS = {TextFormatting.GREEN, TextFormatting.GOLD, TextFormatting.RED, TextFormatting.DARK_PURPLE};

    @BeforeEach
    void everyMonsterConverts() throws IOException {
        Game.set(Game.COMMON, "spawningChanceIn", 1);
    }

    @Test
    void monsterJoiningAServerWorldBecomesATieredUndefeatable() {
        LivingEntity zombie = Game.spawn(new World(false), EntityType.ZOMBIE, 0, 0);
        CompoundNBT data = zombie.getPersistentData();
        int tier = data.func_74762_e("tier");
        assertTrue(data.func_74767_n("isUndefeatable"));
        assertTrue(tier >= 1 && tier <= 4, "tier " + tier);
        // healthPerTier defaults to 150, so a tier 3 zombie must have a maximum of 450 and start
        // at full health.
        assertEquals(150.0F * tier, zombie.func_110138_aP());
        assertEquals(zombie.func_110138_aP(), zombie.func_110143_aJ());
        assertSame(BANNERS[tier - 1], zombie.getItemStackFromSlot(EquipmentSlotType.HEAD).func_77973_b());
        assertTrue(zombie.func_145748_c_().getString().startsWith(COLOURS[tier - 1].toString()), zombie.func_145748_c_().getString());
    }

    @Test
    void monsterLoadedAgainKeepsWhatItsFirstJoinGaveIt() throws IOException {
        World world = new World(false);
        LivingEntity boss = Game.spawn(world, EntityType.ZOMBIE, 0, 0);
        // Lowered health shows whether a second join would heal the boss.
        boss.func_70606_j(10.0F);
        String before = boss.getPersistentData() + " " + boss.func_145748_c_().getString() + " " + boss.func_110148_a(Attributes.field_233821_d_).func_111125_b();
        // A chance of Integer.MAX_VALUE lets this zombie join as plain. The chance returns to 1
        // before the rejoin, so converting a plain mob on its second join would fail the test.
        Game.set(Game.COMMON, "spawningChanceIn", Integer.MAX_VALUE);
        LivingEntity plain = Game.spawn(world, EntityType.ZOMBIE, 2, 0);
        Game.set(Game.COMMON, "spawningChanceIn", 1);

        for (LivingEntity mob : new LivingEntity[] {boss, plain}) {
            // Removing and adding each mob again fires a second join. The boss must keep its data,
            // name, speed and 10 health, and the plain zombie must stay plain.
            world.removeEntity(mob);
            world.func_217376_c(mob);
        }
        assertEquals(before, boss.getPersistentData() + " " + boss.func_145748_c_().getString() + " " + boss.func_110148_a(Attributes.field_233821_d_).func_111125_b());
        assertEquals(10.0F, boss.func_110143_aJ());
        assertFalse(plain.getPersistentData().func_74767_n("isUndefeatable"));
    }

    @Test
    void attributesAreThePerTierValuesTimesTheTier() {
        World world = new World(false);
        // Twenty skeletons give the random tier many tries. Each check uses the tier that mob
        // stored.
        for (int i = 0; i < 20; i++) {
            LivingEntity skeleton = Game.spawn(world, EntityType.SKELETON, i, 0);
            int tier = skeleton.getPersistentData().func_74762_e("tier");
            assertEquals(3.5 * tier, skeleton.func_110148_a(Attributes.field_233823_f_).func_111125_b(), 1e-6);
            assertEquals(7.5 * tier, skeleton.func_110148_a(Attributes.field_233826_i_).func_111125_b(), 1e-6);
            assertEquals(5.0 * tier, skeleton.func_110148_a(Attributes.field_233827_j_).func_111125_b(), 1e-6);
            // Speed grows by a fifth of the base per tier, so tier 4 gives 0.25 × 1.8 = 0.45.
            assertEquals(0.25 * (1 + tier / 5.0), skeleton.func_110148_a(Attributes.field_233821_d_).func_111125_b(), 1e-6);
        }
    }

    @Test
    void excludedKindsAndClientWorldsAreLeftAlone() {
        World world = new World(false);
        for (EntityType<?> type : new EntityType<?>[] {EntityType.CREEPER, EntityType.ENDERMAN, EntityType.WITHER, EntityType.ENDER_DRAGON, EntityType.PIG})
            assertTrue(Game.spawn(world, type, 0, 0).getPersistentData().isEmpty(), type.getRegistryName().toString());
        ServerPlayerEntity player = new ServerPlayerEntity(world);
        world.func_217376_c(player);
        assertTrue(player.getPersistentData().isEmpty());
        // A client-side world, World(true), converts nothing even with the chance at 1.
        assertTrue(Game.spawn(new World(true), EntityType.ZOMBIE, 0, 0).getPersistentData().isEmpty());
    }

    @Test
    void blacklistedTypesStayPlainAndBannersFollowTheSwitch() throws IOException {
        World world = new World(false);
        try {
            Game.files(BlacklistRegistry.JSON_DIR, "mob_blacklist.json", "{\"mobBlacklist\": [\"minecraft:zombie\"]}");
            BlacklistRegistry.loadResourceEntries();
            // With hasBanner false the head slot must stay empty, though the mob still converts.
            Game.set(Game.COMMON, "hasBanner", false);
            assertFalse(Game.spawn(world, EntityType.ZOMBIE, 0, 0).getPersistentData().func_74767_n("isUndefeatable"));
            LivingEntity skeleton = Game.spawn(world, EntityType.SKELETON, 0, 0);
            assertTrue(skeleton.getPersistentData().func_74767_n("isUndefeatable"));
            assertTrue(skeleton.getItemStackFromSlot(EquipmentSlotType.HEAD).isEmpty());

            // An empty object is a blacklist with no mobs, so zombies convert again.
            Game.files(BlacklistRegistry.JSON_DIR, "mob_blacklist.json", "{}");
            BlacklistRegistry.loadResourceEntries();
            assertTrue(Game.spawn(world, EntityType.ZOMBIE, 0, 0).getPersistentData().func_74767_n("isUndefeatable"));
        } finally {
            // The defaults are restored even on failure, so later tests see the banner and the
            // default blacklist.
            Game.set(Game.COMMON, "hasBanner", true);
            Game.files(BlacklistRegistry.JSON_DIR, "mob_blacklist.json", Game.BLACKLIST_JSON);
            BlacklistRegistry.loadResourceEntries();
        }
    }
}
