// Stand-in for the game's type (stubs/, not Minecraft): equipment slots.
package net.minecraft.inventory;

public enum EquipmentSlotType {
    HEAD
}
