/*
 * Orange tier particle. It passes 0xFFD500, which the base scales to red 1.0, green about 0.835
 * and blue 0, and its Factory builds it through the constructor reference.
 */
package com.midenia.undefeatables.particles;

import net.minecraft.client.particle.IAnimatedSprite;
import net.minecraft.client.world.ClientWorld;

public class BossParticlesOrange extends BossParticle {

    protected BossParticlesOrange(ClientWorld world, double x, double y, double z, double motionX, double motionY, double motionZ) {
        super(world, x, y, z, motionX, motionY, motionZ, 0xFFD500);
    }

    public static class Factory extends BossParticle.Factory {
        public Factory(IAnimatedSprite sprite) {
            super(sprite, BossParticlesOrange::new);
        }
    }
}
