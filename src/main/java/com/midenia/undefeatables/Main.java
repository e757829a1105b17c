/*
 * Boots the mod. The constructor registers this object on the Forge event bus. It registers the
 * client and common config specs, hands each with its .toml path to Config.loadConfig, and hooks
 * setup and client onto the mod event bus. Common setup puts the tick, mob-creation and mob-death
 * handlers on the Forge bus, registers network messages and loads the custom-drop and blacklist
 * JSON folders, while client setup adds only the render handler. The nested RegistryEvents class
 * creates the four boss particle types and later binds each to its Factory by reading the static
 * fields that first step filled.
 */
package com.midenia.undefeatables;

import com.midenia.undefeatables.blacklist.BlacklistRegistry;
import com.midenia.undefeatables.config.Config;
import com.midenia.undefeatables.customdrops.CustomDropsRegistry;
import com.midenia.undefeatables.handlers.MobCreationHandler;
import com.midenia.undefeatables.handlers.MobDeathHandler;
import com.midenia.undefeatables.handlers.RenderHandler;
import com.midenia.undefeatables.handlers.TickHandler;
import com.midenia.undefeatables.networking.Networking;
import com.midenia.undefeatables.particles.BossParticlesGreen;
import com.midenia.undefeatables.particles.BossParticlesOrange;
import com.midenia.undefeatables.particles.BossParticlesPurple;
import com.midenia.undefeatables.particles.BossParticlesRed;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(Main.MOD_ID)
public class Main {
    /**
     * Set once in the constructor so static code can reach the constructed mod object.
     */
    public static Main instance;
    public static final String MOD_ID = "undefeatables";
    public static final Logger LOGGER = LogManager.getLogger(MOD_ID);
    /**
     * Single random generator shared by the mod's code instead of creating one per use.
     */
    public static final Random RAND = new Random();

    public Main() {
        instance = this;
        MinecraftForge.EVENT_BUS.register(this);
        // Registration and the explicit load go in pairs per spec: the client spec with
        // undefeatables-client.toml and the common spec with undefeatables-common.toml, both
        // resolved against the Forge config directory.
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, Config.clientConfig);
        Config.loadConfig(Config.clientConfig, FMLPaths.CONFIGDIR.get().resolve("undefeatables-client.toml").toString());
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.commonConfig);
        Config.loadConfig(Config.commonConfig, FMLPaths.CONFIGDIR.get().resolve("undefeatables-common.toml").toString());
        // The method references bind to this instance, and the mod bus calls them later, during
        // common and client setup respectively.
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::client);
    }

    /**
     * The custom drops load before the blacklist, and both load after the network messages are
     * registered.
     */
    private void setup(final FMLCommonSetupEvent event) {
        MinecraftForge.EVENT_BUS.register(new TickHandler());
        MinecraftForge.EVENT_BUS.register(new MobCreationHandler());
        MinecraftForge.EVENT_BUS.register(new MobDeathHandler());
        Networking.registerMessages();
        CustomDropsRegistry.loadResourceEntries();
        BlacklistRegistry.loadResourceEntries();
    }

    /**
     * Fired only on the physical client, so a dedicated server never registers the render handler.
     */
    private void client(final FMLClientSetupEvent event) {
        MinecraftForge.EVENT_BUS.register(new RenderHandler());
    }

    /**
     * Static subscriber on the mod bus whose handlers Forge finds through the annotation, separate
     * from the instance listeners added in the constructor.
     */
    @Mod.EventBusSubscriber(bus=Mod.EventBusSubscriber.Bus.MOD)
    public static class RegistryEvents {


        /**
         * Assigned by onParticleRegistry and read by onParticleFactoryRegistry, so they stay null
         * until the particle registry event has fired.
         */
        public static BasicParticleType BossParticleRed;
        public static BasicParticleType BossParticleOrange;
        public static BasicParticleType BossParticleGreen;
        public static BasicParticleType BossParticlePurple;


        @SubscribeEvent
        public static void registerItems(final RegistryEvent.Register<Item> event) {

        }

        @SubscribeEvent
        public static void onBlocksRegistry(final RegistryEvent.Register<Block> blockRegisterEvent) {
        }

        @SubscribeEvent
        public static void onTileEntityRegistry(final RegistryEvent.Register<TileEntityType<?>> event) {
        }

        @SubscribeEvent
        public static void onContainerRegistry(final RegistryEvent.Register<ContainerType<?>> event) {
        }

        @SubscribeEvent
        public static void onParticleRegistry(final RegistryEvent.Register<ParticleType<?>> event) {

            // Each line builds a type, names it undefeatables:boss_particle_<color>, stores it in
            // the matching field inside the register call and registers it. setRegistryName
            // returns the registry's entry type, so the cast narrows it back to BasicParticleType
            // for the field.
            event.getRegistry().register((BossParticleRed = (BasicParticleType) new BasicParticleType(true).setRegistryName(MOD_ID, "boss_particle_red")));
            event.getRegistry().register((BossParticleOrange = (BasicParticleType) new BasicParticleType(true).setRegistryName(MOD_ID, "boss_particle_orange")));
            event.getRegistry().register((BossParticleGreen = (BasicParticleType) new BasicParticleType(true).setRegistryName(MOD_ID, "boss_particle_green")));
            event.getRegistry().register((BossParticlePurple = (BasicParticleType) new BasicParticleType(true).setRegistryName(MOD_ID, "boss_particle_purple")));


        }

        @SubscribeEvent
        public static void onParticleFactoryRegistry(final ParticleFactoryRegisterEvent event) {
            // Pairs each stored type with the Factory constructor of the same color through
            // Minecraft.func_71410_x().field_71452_i.func_215234_a, relying on the fields filled
            // during particle registration.
            Minecraft.func_71410_x().field_71452_i.func_215234_a(BossParticleRed, BossParticlesRed.Factory::new);
            Minecraft.func_71410_x().field_71452_i.func_215234_a(BossParticleOrange, BossParticlesOrange.Factory::new);
            Minecraft.func_71410_x().field_71452_i.func_215234_a(BossParticleGreen, BossParticlesGreen.Factory::new);
            Minecraft.func_71410_x().field_71452_i.func_215234_a(BossParticlePurple, BossParticlesPurple.Factory::new);

        }


    }
}
