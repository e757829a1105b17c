// Stand-in for the game's type (stubs/, not Minecraft): a font of 6 pixels a character that
// records what it draws.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
    public final List<String> drawn = new ArrayList<>();

    public int func_78256_a(String text) {
        return text.replaceAll("\u00a7.", "").length() * 6;
    }

    public int func_238405_a_(MatrixStack matrixStack, String text, float x, float y, int color) {
        drawn.add(String.format("%s at %.0f,%.0f colour %06X", text, x, y, color));
        return (int) x + func_78256_a(text);
    }
}
