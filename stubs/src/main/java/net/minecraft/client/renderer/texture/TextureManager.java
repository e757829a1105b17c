// Stand-in for the game's type (stubs/, not Minecraft): binding a texture that is not on the
// classpath logs an error, as the game does.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TextureManager {
    private static final Logger LOGGER = LogManager.getLogger();

    public void func_110577_a(ResourceLocation texture) {
        if (TextureManager.class.getResource("/assets/" + texture.func_110624_b() + "/" + texture.func_110623_a()) == null)
            LOGGER.error("Failed to load texture: {}", texture);
    }

    /**
     * Empty here; the game unloads the texture.
     */
    public void func_147645_c(ResourceLocation texture) {
    }
}
