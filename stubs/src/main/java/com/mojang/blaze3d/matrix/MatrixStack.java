// Stand-in for the game's type (stubs/, not Minecraft): a matrix stack; nothing is transformed here.
package com.mojang.blaze3d.matrix;

/**
 * Empty here; Minecraft's class keeps a stack of transform matrices.
 */
public class MatrixStack {
}
