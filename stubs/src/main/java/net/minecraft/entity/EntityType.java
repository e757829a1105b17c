// Stand-in for the game's type (stubs/, not Minecraft): the kinds of entity, each with its size,
// base health and speed, registered under its id.
package net.minecraft.entity;

import java.util.function.BiFunction;

import net.minecraft.entity.boss.WitherEntity;
import net.minecraft.entity.boss.dragon.EnderDragonEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.EndermanEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    public static final ForgeRegistry<EntityType<?>> REGISTRY = new ForgeRegistry<>();
    public static final EntityType<MonsterEntity> ZOMBIE = register("zombie", MonsterEntity::new, 0.6F, 1.95F, 20.0D, 0.23D);
    public static final EntityType<MonsterEntity> SKELETON = register("skeleton", MonsterEntity::new, 0.6F, 1.99F, 20.0D, 0.25D);
    public static final EntityType<CreeperEntity> CREEPER = register("creeper", CreeperEntity::new, 0.6F, 1.7F, 20.0D, 0.25D);
    public static final EntityType<EndermanEntity> ENDERMAN = register("enderman", EndermanEntity::new, 0.6F, 2.9F, 40.0D, 0.3D);
    public static final EntityType<WitherEntity> WITHER = register("wither", WitherEntity::new, 0.9F, 3.5F, 300.0D, 0.6D);
    public static final EntityType<EnderDragonEntity> ENDER_DRAGON = register("ender_dragon", EnderDragonEntity::new, 16.0F, 8.0F, 200.0D, 0.7D);
    public static final EntityType<LivingEntity> PIG = register("pig", LivingEntity::new, 0.9F, 0.9F, 10.0D, 0.25D);
    public static final EntityType<LivingEntity> COW = register("cow", LivingEntity::new, 0.9F, 1.4F, 10.0D, 0.2D);
    /**
     * With no factory, create on PLAYER or ITEM throws NullPointerException; the game's ITEM makes
     * an item entity.
     */
    public static final EntityType<Entity> PLAYER = register("player", null, 0.6F, 1.8F, 20.0D, 0.1D);
    public static final EntityType<Entity> ITEM = register("item", null, 0.25F, 0.25F, 0.0D, 0.0D);

    private final BiFunction<EntityType<T>, World, T> factory;
    final float width;
    final float height;
    /**
     * Base health and speed sit on the type and seed each living entity's attributes; the game
     * keeps them in separate attribute tables.
     */
    final double maxHealth;
    final double speed;

    private EntityType(BiFunction<EntityType<T>, World, T> factory, float width, float height, double maxHealth, double speed) {
        this.factory = factory;
        this.width = width;
        this.height = height;
        this.maxHealth = maxHealth;
        this.speed = speed;
    }

    private static <T extends Entity> EntityType<T> register(String id, BiFunction<EntityType<T>, World, T> factory, float width, float height, double maxHealth, double speed) {
        EntityType<T> type = new EntityType<>(factory, width, height, maxHealth, speed);
        REGISTRY.register(type.setRegistryName("minecraft", id));
        return type;
    }

    public T create(World world) {
        return factory.apply(this, world);
    }
}
