// Stand-in for the game's type (stubs/, not Minecraft): the client, with its player, world,
// particle and texture managers, in-game GUI, font and window.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.IngameGui;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.world.ClientWorld;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public final ClientWorld field_71441_e = new ClientWorld();
    public final ClientPlayerEntity field_71439_g = new ClientPlayerEntity(field_71441_e);
    public final ParticleManager field_71452_i = new ParticleManager();
    public final TextureManager field_71446_o = new TextureManager();
    public final IngameGui field_71456_v = new IngameGui();
    public final FontRenderer field_71466_p = new FontRenderer();
    /**
     * The scaled width is fixed at 427 here; Minecraft's follows the real window.
     */
    private final MainWindow mainWindow = new MainWindow(427);

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    public MainWindow func_228018_at_() {
        return mainWindow;
    }
}
