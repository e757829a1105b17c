// Stand-in for the game's type (stubs/, not Minecraft): a client particle with position, colour
// and life.
package net.minecraft.client.particle;

import java.util.Random;

import net.minecraft.client.world.ClientWorld;

public abstract class Particle {
    protected final ClientWorld field_187122_b;
    protected final Random field_187136_p = new Random();
    protected double field_187126_f, field_187127_g, field_187128_h;
    protected float field_70552_h = 1.0F, field_70553_i = 1.0F, field_70551_j = 1.0F;
    protected int field_70547_e;

    /**
     * The three speed arguments are ignored and max age stays 0, unlike the game's particle, which
     * sets motion from the speeds.
     */
    protected Particle(ClientWorld world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        field_187122_b = world;
        field_187126_f = x;
        field_187127_g = y;
        field_187128_h = z;
    }

    public void func_70538_b(float red, float green, float blue) {
        field_70552_h = red;
        field_70553_i = green;
        field_70551_j = blue;
    }

    public void func_187114_a(int maxAge) {
        field_70547_e = maxAge;
    }

    public abstract IParticleRenderType func_217558_b();
}
