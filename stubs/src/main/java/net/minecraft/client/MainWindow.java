// Stand-in for the game's type (stubs/, not Minecraft): the window, by its scaled width.
package net.minecraft.client;

public class MainWindow {
    private final int scaledWidth;

    /**
     * Width is fixed when built; Minecraft's follows window size and GUI scale.
     */
    public MainWindow(int scaledWidth) {
        this.scaledWidth = scaledWidth;
    }

    public int func_198107_o() {
        return scaledWidth;
    }
}
