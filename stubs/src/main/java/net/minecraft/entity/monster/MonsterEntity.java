// Stand-in for the game's type (stubs/, not Minecraft): a hostile mob.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class MonsterEntity extends LivingEntity {
    public MonsterEntity(EntityType<?> type, World world) {
        super(type, world);
    }
}
