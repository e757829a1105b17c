package com.midenia.undefeatables.customdrops;

import com.midenia.undefeatables.Main;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import net.minecraftforge.fml.loading.FMLPaths;

/**
 * Holds the single active drops entry. It stays null if the folder exists but no file loads.
 */
public class CustomDropsRegistry {
  private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
  public static final File JSON_DIR = new File(FMLPaths.CONFIGDIR.get().toFile() + "/undefeatables");
  public static CustomDropsEntry custom_drops_entry;

  public static void loadResourceEntries() {
    // On the first run the folder is created, a default file is written, and those defaults are
    // used. Files are read only on later runs.
    if (!JSON_DIR.exists()) {
      JSON_DIR.mkdirs();

      // Format is item:range:range. The meaning of the two ranges is not used in the code shown.
      String[] items1 = {
          "minecraft:iron_ingot:0-15:0-350",
          "minecraft:diamond:17-28:0-350",
      };
      String[] items2 = {
          "minecraft:iron_ingot:0-15:0-350",
      };
      String[] items3 = {
          "minecraft:iron_ingot:0-15:0-350",
      };
      String[] items4 = {
          "minecraft:iron_ingot:0-15:0-350",
      };

      custom_drops_entry = new CustomDropsEntry(items1, items2, items3, items4);

      try (FileWriter writer = new FileWriter(new File(JSON_DIR, "custom_drops.json"))) {
        GSON.toJson(custom_drops_entry, writer);
        writer.flush();
      } catch (IOException exception) {
        exception.printStackTrace();
      }

    } else {
      // listFiles returns null if the path is not a directory. Every valid json file replaces the
      // previous entry, so the last one listed wins, and the listing order is not fixed.
      for (File file : JSON_DIR.listFiles()) {
        String fileName = file.getName();
        if (fileName.endsWith(".json")) {
          try (FileReader json = new FileReader(file)) {
            CustomDropsEntry entry = GSON.fromJson(json, CustomDropsEntry.class);

            if (entry != null) {
              custom_drops_entry = entry;
            } else {
              Main.LOGGER.error("Could not load undefeatable entry from {}.", fileName);
            }
          } catch (Exception exception) {
            // Parse errors are logged, and any entry that loaded earlier is kept.
            Main.LOGGER.error("Unable to load file {}. Please make sure it's a valid json.", fileName);
            Main.LOGGER.catching(exception);
          }
        } else {
          Main.LOGGER.error("Found invalid file {} in the undefeatable config folder. It must be a .json file!", fileName);
        }
      }
    }
  }
}
