// Stand-in for the game's type (stubs/, not Minecraft): the dragon, not a monster.
package net.minecraft.entity.boss.dragon;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class EnderDragonEntity extends LivingEntity {
    public EnderDragonEntity(EntityType<?> type, World world) {
        super(type, world);
    }
}
