// Stand-in for the game's type (stubs/, not Minecraft): render state calls; they do nothing here.
package com.mojang.blaze3d.systems;

/**
 * Every call here does nothing; Minecraft's calls change the render state.
 */
public class RenderSystem {
    public static void pushMatrix() {
    }

    public static void popMatrix() {
    }

    public static void pushTextureAttributes() {
    }

    public static void popAttributes() {
    }

    public static void enableAlphaTest() {
    }

    public static void disableAlphaTest() {
    }

    public static void enableBlend() {
    }

    public static void disableBlend() {
    }

    public static void color4f(float red, float green, float blue, float alpha) {
    }

    public static void scalef(float x, float y, float z) {
    }
}
