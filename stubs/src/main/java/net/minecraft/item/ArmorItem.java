// Stand-in for the game's type (stubs/, not Minecraft): a piece of armour.
package net.minecraft.item;

public class ArmorItem extends Item {
}
