package com.midenia.undefeatables;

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

/**
 * Forge mod entry point. The id given here must match MOD_ID, which also namespaces the config
 * file, the particle registry names and the drops folder.
 */
@Mod("undefeatables")
public class Main {
  public static final String MOD_ID = "undefeatables";
  public static final Logger LOGGER = LogManager.getLogger(MOD_ID);
  public static final Random RAND = new Random();
  public static Main instance;

  /**
   * Runs once when Forge builds the mod. Lifecycle listeners go on the mod bus, while gameplay
   * handlers go on the Forge bus later, during setup.
   */
  public Main() {
    instance = this;
    MinecraftForge.EVENT_BUS.register(this);
    // The common spec is registered with Forge and also loaded from disk at once, so Common's
    // values can be read before Forge's own config loading has run.
    ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.configcommon);
    Config.loadConfig(Config.configcommon, FMLPaths.CONFIGDIR.get().resolve("undefeatables-common.toml").toString());
    // These method references are bound to this instance, which is why setup and client stay
    // instance methods rather than static ones.
    FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
    FMLJavaModLoadingContext.get().getModEventBus().addListener(this::client);
  }

  /**
   * Handlers are registered only after common setup, so no tick, spawn or death event reaches them
   * before networking and the custom drops are ready.
   */
  private void setup(final FMLCommonSetupEvent event) {
    MinecraftForge.EVENT_BUS.register(new TickHandler());
    MinecraftForge.EVENT_BUS.register(new MobCreationHandler());
    MinecraftForge.EVENT_BUS.register(new MobDeathHandler());
    Networking.registerMessages();

    // Runs after the item registry is filled, so item names read from the drops file can be
    // resolved.
    CustomDropsRegistry.loadResourceEntries();
  }

  /**
   * Fires only on the physical client, which keeps the rendering handler off dedicated servers.
   */
  private void client(final FMLClientSetupEvent event) {
    MinecraftForge.EVENT_BUS.register(new RenderHandler());
  }


  /**
   * Static subscriber on the mod bus. Registry events fire before common setup, so the particle
   * fields below are set before any handler can use them.
   */
  @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
  public static class RegistryEvents {

    /**
     * These fields stay null until onParticleRegistry runs. Anything that reads them earlier gets
     * null.
     */
    public static BasicParticleType BossParticleRed;
    public static BasicParticleType BossParticleOrange;
    public static BasicParticleType BossParticleGreen;
    public static BasicParticleType BossParticlePurple;

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {}

    @SubscribeEvent
    public static void onBlocksRegistry(final RegistryEvent.Register<Block> blockRegistryEvent) {}

    @SubscribeEvent
    public static void onTileEntityRegistry(final RegistryEvent.Register<TileEntityType<?>> event) {}

    @SubscribeEvent
    public static void onContainerRegistry(final RegistryEvent.Register<ContainerType<?>> event) {}

    @SubscribeEvent
    public static void onParticleRegistry(final RegistryEvent.Register<ParticleType<?>> event) {
      // The assignment happens inside the register call, so each field holds the same instance the
      // registry knows about. The true argument is passed to the BasicParticleType constructor for
      // every type.
      event.getRegistry().register(BossParticleRed = (BasicParticleType) new BasicParticleType(true).setRegistryName(MOD_ID, "boss_particle_red"));
      event.getRegistry().register(BossParticleOrange = (BasicParticleType) new BasicParticleType(true).setRegistryName(MOD_ID, "boss_particle_orange"));
      event.getRegistry().register(BossParticleGreen = (BasicParticleType) new BasicParticleType(true).setRegistryName(MOD_ID, "boss_particle_green"));
      event.getRegistry().register(BossParticlePurple = (BasicParticleType) new BasicParticleType(true).setRegistryName(MOD_ID, "boss_particle_purple"));
    }

    /**
     * Client-only event. It must run after onParticleRegistry, because the fields it reads would
     * otherwise still be null.
     */
    @SubscribeEvent
    public static void onParticleFactoryRegistry(final ParticleFactoryRegisterEvent event) {
      Minecraft.func_71410_x().field_71452_i.func_215234_a(BossParticleRed, BossParticlesRed.Factory::new);
      Minecraft.func_71410_x().field_71452_i.func_215234_a(BossParticleOrange, BossParticlesOrange.Factory::new);
      Minecraft.func_71410_x().field_71452_i.func_215234_a(BossParticleGreen, BossParticlesGreen.Factory::new);
      Minecraft.func_71410_x().field_71452_i.func_215234_a(BossParticlePurple, BossParticlesPurple.Factory::new);
    }
  }
}
