/*
 * Base for the tier-coloured particles. Each subclass passes its constructor to Factory as a
 * Maker. When the game asks the Factory for a particle, the Factory builds it through that Maker
 * and then hands it the sprite set. The constructor unpacks a 0xRRGGBB int into the three colour
 * channels.
 */
package com.midenia.undefeatables.particles;

import net.minecraft.client.particle.IAnimatedSprite;
import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.particle.IParticleRenderType;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.SpriteTexturedParticle;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.particles.BasicParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A short-lived particle tinted with a tier colour. Each colour's class passes its own colour and
 * has its own Factory.
 */
@OnlyIn(Dist.CLIENT)
public abstract class BossParticle extends SpriteTexturedParticle {

    protected BossParticle(ClientWorld world, double x, double y, double z, double motionX, double motionY, double motionZ, int color) {
        super(world, x, y, z, motionX, motionY, motionZ);
        // Each byte is masked out and divided by 255, so 0xFFD500 gives 1.0, about 0.835 and 0.0.
        this.func_70538_b((color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F);
        this.func_187114_a(20);
    }

    @Override
    public IParticleRenderType func_217558_b() {
        return IParticleRenderType.field_217603_c;
    }

    public interface Maker {
        BossParticle make(ClientWorld world, double x, double y, double z, double motionX, double motionY, double motionZ);
    }

    /**
     * Makes the particle and gives it a random sprite from the sprite set of its type.
     */
    public static class Factory implements IParticleFactory<BasicParticleType> {
        private final IAnimatedSprite sprite;
        /**
         * Builds the subclass of one colour, so a single Factory class serves all four tiers.
         */
        private final Maker maker;

        protected Factory(IAnimatedSprite sprite, Maker maker) {
            this.sprite = sprite;
            this.maker = maker;
        }

        @Override
        public Particle func_199234_a(BasicParticleType type, ClientWorld world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            BossParticle particle = maker.make(world, x, y, z, xSpeed, ySpeed, zSpeed);
            // The sprite is set only after the Maker returns, so no constructor in the chain can
            // rely on it.
            particle.func_217568_a(this.sprite);
            return particle;
        }
    }
}
