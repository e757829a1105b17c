/*
 * Checks the four tier particle types. Each registry entry must be the same object Main keeps and
 * must build the particle class of its colour. A ParticlePacket must spawn the configured number
 * of its tier's particles, and only while particles are shown.
 */
package com.midenia.undefeatables;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.midenia.undefeatables.networking.ParticlePacket;
import com.midenia.undefeatables.particles.BossParticlesGreen;
import com.midenia.undefeatables.particles.BossParticlesOrange;
import com.midenia.undefeatables.particles.BossParticlesPurple;
import com.midenia.undefeatables.particles.BossParticlesRed;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class ParticlesTest {
    /** Tier order: 1 green, 2 orange, 3 red, 4 purple. */
    private static final String[] NAMES = {"green", "orange", "red", "purple"};
    private static final Class<?>[] CLASSES = {BossParticlesGreen.class, BossParticlesOrange.class, BossParticlesRed.class, BossParticlesPurple.class};

    private static BasicParticleType type(int tier) {
        // Builds the registry id from the tier's name; tier 3, for example, gives
        // boss_particle_red in the undefeatables namespace.
        return (BasicParticleType) ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("undefeatables", "boss_particle_" + NAMES[tier - 1]));
    }

    @Test
    void eachTypeIsRegisteredWithTheFactoryOfItsColour() {
        BasicParticleType[] fields = {Main.RegistryEvents.BossParticleGreen, Main.RegistryEvents.BossParticleOrange, Main.RegistryEvents.BossParticleRed, Main.RegistryEvents.BossParticlePurple};
        for (int tier = 1; tier <= 4; tier++) {
            assertSame(fields[tier - 1], type(tier));
            assertEquals(CLASSES[tier - 1], Minecraft.func_71410_x().field_71452_i.func_199280_a(type(tier), 0, 0, 0, 0, 0, 0).getClass());
        }
    }

    @Test
    void particlePacketSpawnsThicknessParticlesOfTheTierColourWhileShown() throws IOException {
        Game.set(Game.CLIENT, "particleThickness", 7);
        try {
            for (int tier = 1; tier <= 4; tier++) {
                int before = Game.particles(type(tier));
                // The packet is sent as if from the server, so the handler passes its direction
                // check and spawns one particle per unit of thickness, 7 here.
                Game.send(new ParticlePacket(1.5, 2.0, -3.5, 1.95F, 0.6F, tier));
                assertEquals(before + 7, Game.particles(type(tier)), NAMES[tier - 1]);
            }
            // With showParticles off the handler spawns nothing, so the count stays the same.
            Game.set(Game.CLIENT, "showParticles", false);
            int before = Game.particles(type(1));
            Game.send(new ParticlePacket(1.5, 2.0, -3.5, 1.95F, 0.6F, 1));
            assertEquals(before, Game.particles(type(1)));
        } finally {
            // Both values return to the defaults ConfigTest expects, 10 and true.
            Game.set(Game.CLIENT, "particleThickness", 10);
            Game.set(Game.CLIENT, "showParticles", true);
        }
    }
}
