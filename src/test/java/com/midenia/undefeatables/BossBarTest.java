/*
 * Checks the boss bar from both ends. On the server side, a player tick must write the nearest
 * undefeatable's values into the client's persistent data and send particles for each undefeatable
 * in range. On the client side, the overlay must draw the bar, name and skull only while the
 * synced flag is on. Game.sync feeds the overlay directly, so the drawing tests need no mobs.
 */
package com.midenia.undefeatables;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BossBarTest {
    private final Minecraft minecraft = Minecraft.func_71410_x();
    private final CompoundNBT client = minecraft.field_71439_g.getPersistentData();
    private final World world = new World(false);
    private final ServerPlayerEntity player = new ServerPlayerEntity(world);

    @BeforeEach
    void everyMonsterConverts() throws IOException {
        // A chance of 1 makes the monsters spawned here convert, so the tests do not depend on
        // luck.
        Game.set(Game.COMMON, "spawningChanceIn", 1);
        world.func_217376_c(player);
    }

    private int allParticles() {
        // Sums the counts over every particle type, so particles of any tier are counted.
        return minecraft.field_71452_i.getCounts().values().stream().mapToInt(Integer::intValue).sum();
    }

    private List<int[]> frame() {
        // Clears what the previous frame recorded, so the list returned holds only this frame's
        // blits, each as six ints.
        minecraft.field_71456_v.blits.clear();
        minecraft.field_71466_p.drawn.clear();
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(new MatrixStack(), RenderGameOverlayEvent.ElementType.ALL));
        return minecraft.field_71456_v.blits;
    }

    @Test
    void playerTickSyncsTheClosestUndefeatableAndItsParticles() {
        LivingEntity near = Game.spawn(world, EntityType.SKELETON, 4, 0);
        Game.spawn(world, EntityType.ZOMBIE, 0, 20);
        near.func_70606_j(33.5F);
        int before = allParticles();
        // The skeleton at 4 is closer than the zombie at 20 along z, so its values must be the
        // ones synced. Both are in range, and with the default thickness of 10 each gets ten
        // particles, hence 2 * 10.
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(player));

        assertTrue(client.func_74767_n("undefeatablesbossbarOn"));
        assertEquals(33.5F, client.func_74760_g("undefeatablesinheritedDefaultHealth"));
        assertEquals(near.func_110138_aP(), client.func_74760_g("undefeatablesinheritedMaxHealth"));
        assertEquals(near.getPersistentData().func_74762_e("tier"), client.func_74762_e("undefeatablesinheritedTier"));
        assertEquals(near.func_145748_c_().getString(), client.func_74779_i("undefeatablesinheritedString"));
        assertEquals(before + 2 * 10, allParticles());
    }

    @Test
    void barSwitchesOffWhenNoUndefeatableIsInRange() {
        LivingEntity near = Game.spawn(world, EntityType.ZOMBIE, 3, 3);
        Game.spawn(world, EntityType.ZOMBIE, 40, 0);
        Game.spawn(world, EntityType.PIG, 2, 0);
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(player));
        assertTrue(client.func_74767_n("undefeatablesbossbarOn"));

        // Once the near zombie dies, the only monster left is the one at 40, and it gets neither
        // the bar nor any particles. Since the zombie at 20 did get both, the range lies between
        // 20 and 40.
        near.onDeath();
        int before = allParticles();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(player));
        assertFalse(client.func_74767_n("undefeatablesbossbarOn"));
        assertEquals(before, allParticles());
    }

    @Test
    void overlayDrawsBarsNameAndSkullOnlyWhileTheBarIsOn() {
        Game.sync(75.0F, 150.0F, 2, true, "\u00a76Keth the Swift");
        List<int[]> blits = frame();
        assertEquals(3, blits.size());
        assertArrayEquals(new int[] {213 - 84, 30, 1, 16, 171, 8}, blits.get(0));
        // The outer frame is 171 wide and the inner bar 169 at full health, so 75 of 150 gives
        // 84.5, cut to 84.
        assertArrayEquals(new int[] {213 - 83, 31, 2, 24, 84, 6}, blits.get(1));
        assertArrayEquals(new int[] {213 - 5, 2, 243, 16, 10, 11}, blits.get(2));
        assertEquals(Arrays.asList("\u00a76Keth the Swift at 171,17 colour FFD500"), minecraft.field_71466_p.drawn);

        Game.sync(75.0F, 150.0F, 2, false, "\u00a76Keth the Swift");
        assertTrue(frame().isEmpty());
        assertTrue(minecraft.field_71466_p.drawn.isEmpty());
    }

    @Test
    void innerBarWidthTruncatesHealthAndStopsAtFull() {
        // Health is truncated before scaling: 7.9 becomes 7, and 7 / 20 × 169 = 59.15 gives 59. A
        // health of 300 over a maximum of 150 is held at the full 169.
        Game.sync(7.9F, 20.0F, 1, true, "a");
        assertEquals(59, frame().get(1)[4]);
        Game.sync(300.0F, 150.0F, 1, true, "a");
        assertEquals(169, frame().get(1)[4]);
    }
}
