// Stand-in for the game's type (stubs/, not Minecraft): named by the mod's empty registry handlers.
package net.minecraft.inventory.container;

public class ContainerType<T> {
}
