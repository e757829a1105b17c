// Stand-in for the game's type (stubs/, not Minecraft): an enchantment.
package net.minecraft.enchantment;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Enchantment extends ForgeRegistryEntry<Enchantment> {
    @Override
    public String toString() {
        return String.valueOf(getRegistryName());
    }
}
