/*
 * Green tier particle. It passes 0x00FF22, which the base scales to red 0, green 1.0 and blue
 * about 0.133, and its Factory builds it through the constructor reference.
 */
package com.midenia.undefeatables.particles;

import net.minecraft.client.particle.IAnimatedSprite;
import net.minecraft.client.world.ClientWorld;

public class BossParticlesGreen extends BossParticle {

    protected BossParticlesGreen(ClientWorld world, double x, double y, double z, double motionX, double motionY, double motionZ) {
        super(world, x, y, z, motionX, motionY, motionZ, 0x00FF22);
    }

    public static class Factory extends BossParticle.Factory {
        public Factory(IAnimatedSprite sprite) {
            super(sprite, BossParticlesGreen::new);
        }
    }
}
