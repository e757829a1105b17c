// Stand-in for the game's type (stubs/, not Minecraft): how a particle is drawn.
package net.minecraft.client.particle;

public interface IParticleRenderType {
    IParticleRenderType field_217603_c = new IParticleRenderType() {
    };
}
