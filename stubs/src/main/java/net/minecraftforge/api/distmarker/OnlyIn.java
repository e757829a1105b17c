// Stand-in for Forge's type (stubs/, not Forge): marks client-only code; nothing is stripped here.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
    Dist value();
}
