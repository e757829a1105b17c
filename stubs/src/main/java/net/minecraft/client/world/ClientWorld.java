// Stand-in for the game's type (stubs/, not Minecraft): the client's world; particles go to the
// particle manager.
package net.minecraft.client.world;

import net.minecraft.client.Minecraft;
import net.minecraft.particles.IParticleData;
import net.minecraft.world.World;

public class ClientWorld extends World {
    public ClientWorld() {
        super(true);
    }

    public void func_195594_a(IParticleData data, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        Minecraft.func_71410_x().field_71452_i.func_199280_a(data, x, y, z, xSpeed, ySpeed, zSpeed);
    }
}
