// Stand-in for Forge's type (stubs/, not Forge): the kinds of mod config.
package net.minecraftforge.fml.config;

public class ModConfig {
    public enum Type {
        COMMON, CLIENT
    }
}
