// Stand-in for Forge's type (stubs/, not Forge): the registries the mod reads and fills.
package net.minecraftforge.registries;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.particles.ParticleType;

public class ForgeRegistries {
    public static final ForgeRegistry<Item> ITEMS = Items.REGISTRY;
    public static final ForgeRegistry<EntityType<?>> ENTITIES = EntityType.REGISTRY;
    public static final ForgeRegistry<ParticleType<?>> PARTICLE_TYPES = new ForgeRegistry<>();
}
