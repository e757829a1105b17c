// Stand-in for the game's type (stubs/, not Minecraft): what a particle is made from.
package net.minecraft.particles;

public interface IParticleData {
    ParticleType<?> getType();
}
