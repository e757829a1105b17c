// Stand-in for the game's type (stubs/, not Minecraft): a monster the mod leaves alone.
package net.minecraft.entity.boss;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.world.World;

public class WitherEntity extends MonsterEntity {
    public WitherEntity(EntityType<?> type, World world) {
        super(type, world);
    }
}
