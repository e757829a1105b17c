// Example host (stubs/, not Forge): does Forge's part to start the mod class named on the command
// line, then plays one short scene on the stand-in game and prints what happened at each step.
package host;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.particles.ParticleType;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;

public class ExampleHost {
    private static final AxisAlignedBB EVERYWHERE = new AxisAlignedBB(-1000, -1000, -1000, 1000, 1000, 1000);

    /**
     * Forge's part: constructs the mod, registers its event subscriber classes on their bus, then
     * fires the particle type registry, common setup, client setup and particle factory events.
     */
    public static Object load(String modClass) throws ReflectiveOperationException {
        Class<?> type = Class.forName(modClass);
        Object mod = type.getConstructor().newInstance();
        // Only the mod class's own nested classes are scanned for the subscriber annotation, and
        // its side setting is not checked; Forge finds annotated classes anywhere in the mod.
        for (Class<?> inner : type.getDeclaredClasses()) {
            Mod.EventBusSubscriber subscriber = inner.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null)
                subscriber.bus().bus().get().register(inner);
        }
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Only the particle type registry gets a registry event here; Forge fires one for each
        // registry.
        modBus.post(new RegistryEvent.Register<>(ParticleType.class, ForgeRegistries.PARTICLE_TYPES));
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        modBus.post(new ParticleFactoryRegisterEvent());
        return mod;
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        System.out.println("== Loading " + args[0] + " (mod id " + Class.forName(args[0]).getAnnotation(Mod.class).value() + "), game folder " + FMLPaths.GAMEDIR.get());
        load(args[0]);
        System.out.println("Particle types registered: " + ForgeRegistries.PARTICLE_TYPES.getValues().size());

        System.out.println("== Spawning a server player at the origin and mobs around it");
        World world = new World(false);
        ServerPlayerEntity player = new ServerPlayerEntity(world);
        world.func_217376_c(player);
        EntityType<?>[] kinds = {EntityType.ZOMBIE, EntityType.SKELETON, EntityType.CREEPER, EntityType.ENDERMAN, EntityType.ZOMBIE, EntityType.PIG};
        List<LivingEntity> mobs = new ArrayList<>();
        for (int i = 0; i < kinds.length; i++) {
            LivingEntity mob = (LivingEntity) kinds[i].create(world);
            mob.setPosition(3 + 3 * i, 0, i % 2 == 0 ? 2 : -2);
            world.func_217376_c(mob);
            mobs.add(mob);
            System.out.printf("%s at %.0f,%.0f,%.0f: name %s, health %.1f/%.1f, head %s, data %s%n", mob.func_200600_R().getRegistryName(), mob.func_226277_ct_(), mob.func_226278_cu_(), mob.func_226281_cx_(),
                    plain(mob.func_145748_c_().getString()), mob.func_110143_aJ(), mob.func_110138_aP(), mob.getItemStackFromSlot(EquipmentSlotType.HEAD), mob.getPersistentData());
        }

        System.out.println("== One player tick");
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(player));
        Minecraft minecraft = Minecraft.func_71410_x();
        System.out.println("Client player data: " + minecraft.field_71439_g.getPersistentData());
        System.out.println("Particles spawned: " + minecraft.field_71452_i.getCounts());

        System.out.println("== One overlay frame");
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(new MatrixStack(), RenderGameOverlayEvent.ElementType.ALL));
        minecraft.field_71456_v.blits.forEach(blit -> System.out.printf("blit at %d,%d from %d,%d size %dx%d%n", blit[0], blit[1], blit[2], blit[3], blit[4], blit[5]));
        minecraft.field_71466_p.drawn.forEach(text -> System.out.println("text " + plain(text)));

        System.out.println("== Killing the mobs");
        for (LivingEntity mob : mobs) {
            List<ItemEntity> before = world.func_217357_a(ItemEntity.class, EVERYWHERE);
            mob.onDeath();
            List<ItemEntity> drops = world.func_217357_a(ItemEntity.class, EVERYWHERE);
            drops.removeAll(before);
            System.out.println(plain(mob.func_145748_c_().getString()) + (drops.isEmpty() ? " dropped nothing" : " dropped:"));
            drops.forEach(drop -> System.out.println("  " + drop.getItem()));
        }
    }

    private static String plain(String text) {
        return text.replaceAll("\u00a7.", "");
    }
}
