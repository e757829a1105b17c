// Stand-in for the game's type (stubs/, not Minecraft): an entity with a kind, a world, a
// position, persistent data and a custom name.
package net.minecraft.entity;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class Entity {
    public World field_70170_p;
    private final EntityType<?> type;
    private final CompoundNBT persistentData = new CompoundNBT();
    private double posX, posY, posZ;
    private ITextComponent customName;
    private boolean customNameVisible;

    public Entity(EntityType<?> type, World world) {
        this.type = type;
        this.field_70170_p = world;
    }

    public EntityType<?> func_200600_R() {
        return type;
    }

    public CompoundNBT getPersistentData() {
        return persistentData;
    }

    public void setPosition(double x, double y, double z) {
        posX = x;
        posY = y;
        posZ = z;
    }

    public double func_226277_ct_() {
        return posX;
    }

    public double func_226278_cu_() {
        return posY;
    }

    public double func_226281_cx_() {
        return posZ;
    }

    public float func_213302_cg() {
        return type.height;
    }

    public float func_213311_cf() {
        return type.width;
    }

    public AxisAlignedBB getBoundingBox() {
        return new AxisAlignedBB(posX - type.width / 2, posY, posZ - type.width / 2, posX + type.width / 2, posY + type.height, posZ + type.width / 2);
    }

    public ITextComponent func_145748_c_() {
        // Without a custom name this gives the id, such as minecraft:zombie; the game gives the
        // kind's translated name.
        return customName != null ? customName : new StringTextComponent(type.getRegistryName().toString());
    }

    public void func_200203_b(ITextComponent name) {
        customName = name;
    }

    public void func_174805_g(boolean visible) {
        customNameVisible = visible;
    }
}
