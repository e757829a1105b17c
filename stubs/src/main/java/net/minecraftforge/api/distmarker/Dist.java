// Stand-in for Forge's type (stubs/, not Forge): the physical side.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT
}
