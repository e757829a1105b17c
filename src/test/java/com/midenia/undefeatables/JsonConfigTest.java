/*
 * Checks the two JSON-backed registries: the default files written on first load, how a folder
 * that already holds files is read, and how blacklist ids become entity types.
 */
package com.midenia.undefeatables;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.midenia.undefeatables.blacklist.BlacklistEntry;
import com.midenia.undefeatables.blacklist.BlacklistRegistry;
import com.midenia.undefeatables.customdrops.CustomDropsRegistry;

import java.io.File;
import java.io.IOException;
import java.util.Collections;

import net.minecraft.entity.EntityType;

import org.junit.jupiter.api.Test;

class JsonConfigTest {
    @Test
    void setupWritesTheDefaultCustomDrops() {
        assertTrue(Game.DROPS_JSON.contains("\"minecraft:diamond:17-28:0-350\""), Game.DROPS_JSON);
        assertTrue(Game.DROPS_JSON.contains("\"tier4drops\""), Game.DROPS_JSON);
    }

    @Test
    void setupWritesTheDefaultMobBlacklist() {
        assertTrue(Game.BLACKLIST_JSON.contains("\"minecraft:pig\"") && Game.BLACKLIST_JSON.contains("\"minecraft:cow\""), Game.BLACKLIST_JSON);
    }

    @Test
    void existingFoldersAreReadSkippingInvalidJsonAndOtherFiles() throws IOException {
        try {
            // Only a.json is valid JSON with a .json name. broken.json does not parse into the
            // expected shape, and notes.txt is skipped for its extension despite valid content, so
            // only the diamond and skeleton entries may be read.
            Game.files(CustomDropsRegistry.JSON_DIR, "a.json", "{\"tier1drops\": [\"minecraft:diamond:1-1:1-1\"]}",
                    "broken.json", "{\"tier1drops\": [", "notes.txt", "{\"tier1drops\": [\"minecraft:iron_ingot:1-1:1-1\"]}");
            Game.files(BlacklistRegistry.JSON_DIR, "a.json", "{\"mobBlacklist\": [\"minecraft:skeleton\"]}",
                    "broken.json", "[1, 2]", "notes.txt", "{\"mobBlacklist\": [\"minecraft:zombie\"]}");
            CustomDropsRegistry.loadResourceEntries();
            BlacklistRegistry.loadResourceEntries();

            assertArrayEquals(new String[] {"minecraft:diamond:1-1:1-1"}, CustomDropsRegistry.custom_drops_entry.getDrops(1));
            assertArrayEquals(new String[] {"minecraft:skeleton"}, BlacklistRegistry.blacklist_entry.getMobs());
            // A folder that already holds files must not get a default file added.
            assertFalse(new File(CustomDropsRegistry.JSON_DIR, "custom_drops.json").exists());
            assertFalse(new File(BlacklistRegistry.JSON_DIR, "mob_blacklist.json").exists());
        } finally {
            // The blacklist goes back to its default file and is reloaded. The drops folder stays
            // as written here, since the drop tests rewrite it before use.
            Game.files(BlacklistRegistry.JSON_DIR, "mob_blacklist.json", Game.BLACKLIST_JSON);
            BlacklistRegistry.loadResourceEntries();
        }
    }

    @Test
    void blacklistSkipsIdsWithoutColonAndUnknownIds() {
        BlacklistEntry entry = new BlacklistEntry(new String[] {"zombie", "minecraft:zombie", "minecraft:nothing"});
        // Of the three ids, one lacks a colon and one names no registered type, so only the zombie
        // type remains.
        assertEquals(Collections.singletonList(EntityType.ZOMBIE), entry.getTypesFromStrings(entry.getMobs()));
    }
}
