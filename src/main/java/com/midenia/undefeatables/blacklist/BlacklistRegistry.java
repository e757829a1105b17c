/*
 * Fills the public static blacklist_entry from JSON files under config/undefeatables/blacklist, or
 * writes a default file when that folder is missing; Main calls it during common setup.
 */
package com.midenia.undefeatables.blacklist;

import com.midenia.undefeatables.Main;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import net.minecraftforge.fml.loading.FMLPaths;

public class BlacklistRegistry {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    public static final File JSON_DIR = new File(FMLPaths.CONFIGDIR.get().toFile() + "/undefeatables/blacklist");
    public static BlacklistEntry blacklist_entry;

    public static void loadResourceEntries() {
        // A default file is written only when the folder is missing, so an existing but empty
        // folder leaves blacklist_entry null.
        if (!JSON_DIR.exists()) {
            JSON_DIR.mkdirs();
            String[] mobs =
                    {
                            "minecraft:pig",
                            "minecraft:cow"
                    };
            // The default is also kept in memory, so pig and cow are blacklisted on this first run
            // without reading the file back.
            blacklist_entry = new BlacklistEntry(mobs);
            try (FileWriter fileWriter = new FileWriter(new File(JSON_DIR, "mob_blacklist.json"))) {
                GSON.toJson(blacklist_entry, fileWriter);
                fileWriter.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // Each valid .json file replaces the previous result instead of merging with it, so
            // with several files the last one listed wins, and listFiles gives no fixed order.
            for (File file : JSON_DIR.listFiles()) {
                String fileName = file.getName();
                if (fileName.endsWith(".json")) {
                    try (FileReader reader = new FileReader(file)) {
                        BlacklistEntry entry = GSON.fromJson(reader, BlacklistEntry.class);
                        // Gson returns null for an empty file, which is logged rather than stored,
                        // leaving any earlier value in place.
                        if (entry != null)
                            blacklist_entry = entry;
                        else
                            Main.LOGGER.error("Could not load undefeatable entry from {}.", fileName);
                    } catch (Exception e){
                        // Any read or parse failure is logged with its exception, and the loop
                        // goes on to the next file.
                        Main.LOGGER.error("Unable to load file {}. Please make sure it's a valid json.", fileName);
                        Main.LOGGER.catching(e);
                    }
                } else
                    Main.LOGGER.error("Found invalid file {} in the undefeatable config folder. It must be a .json file!", fileName);
            }
        }
    }


}
