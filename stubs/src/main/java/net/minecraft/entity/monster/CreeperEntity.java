// Stand-in for the game's type (stubs/, not Minecraft): a monster the mod leaves alone.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;

import net.minecraft.world.World;

public class CreeperEntity extends MonsterEntity {
    public CreeperEntity(EntityType<?> type, World world) {
        super(type, world);
    }
}
