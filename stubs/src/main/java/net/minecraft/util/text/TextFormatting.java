// Stand-in for the game's type (stubs/, not Minecraft): text colour codes.
package net.minecraft.util.text;

public enum TextFormatting {
    GREEN('a'), GOLD('6'), RED('c'), DARK_PURPLE('5');

    private final char code;

    TextFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
