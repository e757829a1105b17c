// Stand-in for the game's type (stubs/, not Minecraft): a particle kind that is its own data.
package net.minecraft.particles;

public class BasicParticleType extends ParticleType<BasicParticleType> implements IParticleData {
    public BasicParticleType(boolean alwaysShow) {
        super(alwaysShow);
    }

    @Override
    public BasicParticleType getType() {
        return this;
    }
}
