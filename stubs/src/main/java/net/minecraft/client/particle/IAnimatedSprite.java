// Stand-in for the game's type (stubs/, not Minecraft): the sprite set of a particle kind.
package net.minecraft.client.particle;

import java.util.Random;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public interface IAnimatedSprite {
    TextureAtlasSprite func_217591_a(Random random);
}
