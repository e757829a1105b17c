// Stand-in for the game's type (stubs/, not Minecraft): a piece of chat text.
package net.minecraft.util.text;

public interface ITextComponent {
    String getString();
}
