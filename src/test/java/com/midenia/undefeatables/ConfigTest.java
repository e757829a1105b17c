/*
 * Checks that the client and common specs go to separate files with their defaults. It also checks
 * that a value outside its allowed range is put back to the default on reload and saved, while the
 * other file stays as it was.
 */
package com.midenia.undefeatables;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.midenia.undefeatables.config.Client;
import com.midenia.undefeatables.config.Common;

import java.io.IOException;

import org.junit.jupiter.api.Test;

class ConfigTest {
    @Test
    void eachSpecIsWrittenWithDefaultsToItsOwnFile() {
        assertTrue(Game.CLIENT_TOML.contains("particleThickness = 10") && Game.CLIENT_TOML.contains("showParticles = true"), Game.CLIENT_TOML);
        assertFalse(Game.CLIENT_TOML.contains("[common]"), Game.CLIENT_TOML);
        assertTrue(Game.COMMON_TOML.contains("spawningChanceIn = 250") && Game.COMMON_TOML.contains("hasBanner = true"), Game.COMMON_TOML);
        assertFalse(Game.COMMON_TOML.contains("[client]"), Game.COMMON_TOML);
    }

    @Test
    void outOfRangeValueIsPutBackWithoutTouchingTheOtherFile() throws IOException {
        Game.set(Game.COMMON, "healthPerTier", 999);
        assertEquals(150.0, Common.healthPerTier.get());
        assertTrue(Game.read(Game.COMMON).contains("healthPerTier = 150.0"));

        // Thickness 0 is out of range, so it falls back to 10. The common file keeps the corrected
        // 150.0, and the client file never gains the common key.
        Game.set(Game.CLIENT, "particleThickness", 0);
        assertEquals(10, Client.particleThickness.get());
        assertTrue(Game.read(Game.COMMON).contains("healthPerTier = 150.0"));
        assertFalse(Game.read(Game.CLIENT).contains("healthPerTier"));
    }
}
