/*
 * Holds the raw entity-id strings of the mob blacklist as Gson reads and writes them, and turns
 * such strings into registered entity types.
 */
package com.midenia.undefeatables.blacklist;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Stores the mob blacklist read from the undefeatables JSON config
 */
public class BlacklistEntry {
    @Expose
    private String[] mobBlacklist;

    public BlacklistEntry(String[] mobs) {
        mobBlacklist = mobs;
    }

    public String[] getMobs() {
        return mobBlacklist;
    }

    /**
     * Splits each string on ':' and uses the first two parts as namespace and path, so
     * "minecraft:pig" looks up minecraft:pig. A string without a colon, or one the registry
     * returns null for, is skipped, and any parts after the second are ignored. It works on the
     * array passed in, not on the stored field.
     */
    public List<EntityType<?>> getTypesFromStrings(String[] mobString) {
        List<EntityType<?>> entityList = new ArrayList<>();
        for (String s : mobString) {
            String[] parts = s.split(":");
            if (parts.length > 1) {
                ResourceLocation rl = new ResourceLocation(parts[0], parts[1]);
                EntityType<?> entity = ForgeRegistries.ENTITIES.getValue(rl);
                if (entity != null) {
                    entityList.add(entity);
                }
            }
        }
        return entityList;
    }
}
