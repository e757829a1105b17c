/*
 * Fills the public static custom_drops_entry with per-tier drop lists from JSON files under
 * config/undefeatables/customdrops, following the same pattern as the blacklist loader. On first
 * run it creates the folder and writes four default tier lists. On later runs it parses each .json
 * file there, and each file that parses replaces the field. Main calls it during common setup,
 * just before the blacklist loads.
 */
package com.midenia.undefeatables.customdrops;

import com.midenia.undefeatables.Main;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import net.minecraftforge.fml.loading.FMLPaths;

public class CustomDropsRegistry {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    public static final File JSON_DIR = new File(FMLPaths.CONFIGDIR.get().toFile() + "/undefeatables/customdrops");
    public static CustomDropsEntry custom_drops_entry;

    public static void loadResourceEntries() {
        if (!JSON_DIR.exists()) {
            JSON_DIR.mkdirs();
            // Each default is an item id followed by two dash-separated ranges joined by colons,
            // for example "minecraft:iron_ingot:0-15:0-350". The concatenation only builds that
            // literal. The trailing comma after the diamond entry adds no element, so tier one has
            // two drops and tiers two to four have one each.
            String[] tier1drops =
                    {
                            "minecraft:iron_ingot:"+"0-15"+":"+"0-350",
                            "minecraft:diamond:"+"17-28"+":"+"0-350",
                    };
            String[] tier2drops =
                    {
                            "minecraft:iron_ingot:"+"0-15"+":"+"0-350",
                    };
            String[] tier3drops =
                    {
                            "minecraft:iron_ingot:"+"0-15"+":"+"0-350",
                    };
            String[] tier4drops =
                    {
                            "minecraft:iron_ingot:"+"0-15"+":"+"0-350",
                    };
            // The arrays are passed in order tier1 to tier4, and the object stays in memory as the
            // active drops for this run.
            custom_drops_entry = new CustomDropsEntry(tier1drops, tier2drops, tier3drops, tier4drops);
            // The defaults are pretty-printed to custom_drops.json. A write failure only prints
            // the stack trace, and the in-memory defaults stay in use.
            try (FileWriter fileWriter = new FileWriter(new File(JSON_DIR, "custom_drops.json"))) {
                GSON.toJson(custom_drops_entry, fileWriter);
                fileWriter.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // Files are not merged: each successful parse overwrites custom_drops_entry, so the
            // file that wins depends on the unspecified listFiles order. An existing but empty
            // folder leaves the field null.
            for (File file : JSON_DIR.listFiles()) {
                String fileName = file.getName();
                if (fileName.endsWith(".json")) {
                    try (FileReader reader = new FileReader(file)) {
                        CustomDropsEntry entry = GSON.fromJson(reader, CustomDropsEntry.class);
                        // Gson yields null for an empty file, and that case is logged while the
                        // previous value is kept.
                        if (entry != null)
                            custom_drops_entry = entry;
                        else
                            Main.LOGGER.error("Could not load undefeatable entry from {}.", fileName);
                    } catch (Exception e){
                        Main.LOGGER.error("Unable to load file {}. Please make sure it's a valid json.", fileName);
                        Main.LOGGER.catching(e);
                    }
                } else
                    Main.LOGGER.error("Found invalid file {} in the undefeatable config folder. It must be a .json file!", fileName);
            }
        }
    }


}
