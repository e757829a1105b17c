/*
 * Shared test setup. The static block empties the game folder, loads the mod through the example
 * host and keeps the files that first load wrote, so tests can check defaults and restore them.
 * The helpers edit and reload config values, replace the JSON folders, spawn mobs, and send
 * messages over the mod's channel.
 */
package com.midenia.undefeatables;

import com.midenia.undefeatables.config.Config;
import com.midenia.undefeatables.networking.Networking;
import com.midenia.undefeatables.networking.SyncValues;

import host.ExampleHost;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.world.World;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.fml.network.PacketDistributor;

/** Loads the mod once, as the example host does, into an emptied game folder. */
final class Game {
    static final String CLIENT = "undefeatables-client.toml";
    static final String COMMON = "undefeatables-common.toml";
    static final Path CONFIG;
    /** The files as the first load wrote them. */
    static final String CLIENT_TOML, COMMON_TOML, DROPS_JSON, BLACKLIST_JSON;

    static {
        try (Stream<Path> old = Files.walk(FMLPaths.GAMEDIR.get())) {
            // Reverse order puts each path after its children, so files are deleted before the
            // folders that hold them.
            old.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
            // Loading comes after the wipe, so every config and JSON file is written fresh from
            // defaults.
            ExampleHost.load(Main.class.getName());
            CONFIG = FMLPaths.CONFIGDIR.get();
            CLIENT_TOML = read(CLIENT);
            COMMON_TOML = read(COMMON);
            DROPS_JSON = read("undefeatables/customdrops/custom_drops.json");
            BLACKLIST_JSON = read("undefeatables/blacklist/mob_blacklist.json");
        } catch (Exception e) {
            // Any failure here makes Game unusable, so the tests that use it fail rather than run
            // against a half-loaded mod.
            throw new ExceptionInInitializerError(e);
        }
    }

    static String read(String file) throws IOException {
        return new String(Files.readAllBytes(CONFIG.resolve(file)), StandardCharsets.UTF_8);
    }

    /** Edits one value in a config file, then loads that file again as Main does. */
    static void set(String file, String key, Object value) throws IOException {
        Path path = CONFIG.resolve(file);
        // The multiline pattern rewrites only the value after "key = " on that key's own line,
        // keeping the indent and key through $1. Setting spawningChanceIn to 1, for example,
        // yields spawningChanceIn = 1.
        Files.write(path, read(file).replaceAll("(?m)^(\\s*" + key + " = ).*$", "$1" + value).getBytes(StandardCharsets.UTF_8));
        // Reloading through Config puts an out-of-range value back to its default, as ConfigTest
        // checks.
        Config.loadConfig(file.equals(CLIENT) ? Config.clientConfig : Config.commonConfig, path.toString());
    }

    /** Empties a folder and writes the given files, name then content. */
    static void files(File dir, String... namesAndContents) throws IOException {
        for (File file : dir.listFiles())
            file.delete();
        // Arguments are read in pairs, so an odd count runs past the end of the array.
        for (int i = 0; i < namesAndContents.length; i += 2)
            Files.write(new File(dir, namesAndContents[i]).toPath(), namesAndContents[i + 1].getBytes(StandardCharsets.UTF_8));
    }

    static LivingEntity spawn(World world, EntityType<?> type, double x, double z) {
        LivingEntity mob = (LivingEntity) type.create(world);
        mob.setPosition(x, 0, z);
        world.func_217376_c(mob);
        return mob;
    }

    /** Sends a message from the server to the client over the mod's channel. */
    static void send(Object message) {
        Networking.INSTANCE.send(PacketDistributor.PLAYER.with(() -> null), message);
    }

    static void sync(float health, float maxHealth, int tier, boolean bossbarOn, String name) {
        send(new SyncValues(health, maxHealth, tier, bossbarOn, name));
    }

    static int particles(BasicParticleType type) {
        // Counts by registry name and gives 0 for a type that has not spawned yet.
        return Minecraft.func_71410_x().field_71452_i.getCounts().getOrDefault(type.getRegistryName(), 0);
    }
}
