// Stand-in for the game's type (stubs/, not Minecraft): an entity with attributes, health and
// equipment. Health starts full and heals up to max health; dying posts LivingDeathEvent.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public class LivingEntity extends Entity {
    private final Map<Attribute, ModifiableAttributeInstance> attributes = new HashMap<>();
    private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
    private float health;

    public LivingEntity(EntityType<?> type, World world) {
        super(type, world);
        func_110148_a(Attributes.field_233818_a_).func_111128_a(type.maxHealth);
        func_110148_a(Attributes.field_233821_d_).func_111128_a(type.speed);
        health = func_110138_aP();
    }

    public ModifiableAttributeInstance func_110148_a(Attribute attribute) {
        return attributes.computeIfAbsent(attribute, ModifiableAttributeInstance::new);
    }

    public float func_110143_aJ() {
        return health;
    }

    public float func_110138_aP() {
        return (float) func_110148_a(Attributes.field_233818_a_).func_111125_b();
    }

    public void func_70606_j(float health) {
        this.health = Math.max(0.0F, Math.min(health, func_110138_aP()));
    }

    /**
     * Heals even at zero health and posts no heal event, unlike Forge's game.
     */
    public void func_70691_i(float amount) {
        func_70606_j(health + amount);
    }

    public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    public ItemStack getItemStackFromSlot(EquipmentSlotType slot) {
        return equipment.getOrDefault(slot, ItemStack.field_190927_a);
    }

    /**
     * Takes no damage source and drops no loot; the entity is removed at once rather than after
     * the death animation.
     */
    public void onDeath() {
        if (!MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this)))
            field_70170_p.removeEntity(this);
    }
}
