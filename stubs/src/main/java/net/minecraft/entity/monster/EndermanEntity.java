// Stand-in for the game's type (stubs/, not Minecraft): a monster the mod leaves alone.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;

import net.minecraft.world.World;

public class EndermanEntity extends MonsterEntity {
    public EndermanEntity(EntityType<?> type, World world) {
        super(type, world);
    }
}
