/*
 * Turns some monsters into tiered elite mobs as they join a server world. When a monster passes
 * the exclusions and the chance roll, onSpawn marks it in persistent data and rolls a tier from 1
 * to 4. It then stores the per-tier config amounts, colours and names the mob, may set its head
 * item, and raises its attributes by multiples of the tier. MethodHelper.isUndefeatable and
 * getTier later read these marks in the tick and death handlers.
 */
package com.midenia.undefeatables.handlers;

import com.midenia.undefeatables.blacklist.BlacklistRegistry;
import com.midenia.undefeatables.config.Common;

import java.util.Random;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.boss.WitherEntity;
import net.minecraft.entity.boss.dragon.EnderDragonEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.EndermanEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MobCreationHandler {

    @SubscribeEvent
    public void onSpawn(EntityJoinWorldEvent event){
        // Only runs when the world's flag is false. Endermen, withers, dragons, creepers, players
        // and the types on the mob blacklist are never converted, and a monster that already
        // carries the mark from an earlier join is not rolled again.
        if (!(event.getEntity().field_70170_p.field_72995_K)){
            if (!(event.getEntity() instanceof EndermanEntity)
                    && !(event.getEntity() instanceof WitherEntity)
                    && !(event.getEntity() instanceof EnderDragonEntity)
                    && !(event.getEntity() instanceof CreeperEntity)) {
                if(!(event.getEntity() instanceof PlayerEntity)){
                    // A missing blacklist entry or mob list excludes nothing. Only MonsterEntity
                    // instances pass, which is why the LivingEntity casts below hold. The key test
                    // checks only whether the key exists, so writing false below is enough to stop
                    // a second roll.
                    if(event.getEntity() instanceof MonsterEntity && !event.getEntity().getPersistentData().func_74764_b("isUndefeatable") && (BlacklistRegistry.blacklist_entry == null || BlacklistRegistry.blacklist_entry.getMobs() == null || !BlacklistRegistry.blacklist_entry.getTypesFromStrings(BlacklistRegistry.blacklist_entry.getMobs()).contains(event.getEntity().func_200600_R()))){
                        // A mob is converted with probability spawningChance out of
                        // spawningChanceIn. For example, 1 and 10 give 10%. A monster that is not
                        // converted is marked false.
                        event.getEntity().getPersistentData().func_74757_a("isUndefeatable", false);
                        // spawningChanceIn must be positive or nextInt throws. A spawningChance at
                        // or above it converts every eligible monster.
                        if(new Random().nextInt(Common.spawningChanceIn.get()) < Common.spawningChance.get()){
                            CompoundNBT nbt = event.getEntity().getPersistentData();
                            nbt.func_74757_a("isUndefeatable", true);

                            // Each branch makes a new roll from 1 to 100. Tier 1 therefore takes
                            // 59%, tier 2 takes 41% × 59% ≈ 24.2%, tier 3 takes 41% × 41% × 69% ≈
                            // 11.6%, and tier 4 takes the remaining ≈ 5.2%.
                            if (new Random().nextInt(100) + 1 < 60){
                                nbt.func_74768_a("tier", 1);
                            }else if (new Random().nextInt(100) + 1 < 60) {
                                nbt.func_74768_a("tier", 2);
                            }else if (new Random().nextInt(100) + 1 < 70){
                                nbt.func_74768_a("tier", 3);
                            }else {
                                nbt.func_74768_a("tier", 4);
                            }

                            // THE FOLLOWING CODE WILL SET THE EXTRA ATTRIBUTES TO EASILY ACESSABLE DATA REGISTERS

                            nbt.func_74776_a("attackDamage", (float) (double) Common.attackDamagePerTier.get());
                            // Health and attack are kept as floats and the two armor values as
                            // doubles; they are read back with the same types when the attributes
                            // are set.
                            nbt.func_74776_a("health", (float) (double) Common.healthPerTier.get());
                            nbt.func_74780_a("armor", Common.armorPerTier.get());
                            nbt.func_74780_a("armorT", Common.armorToughnessPerTier.get());

                            // SETTING MOB COLOR

                            if (nbt.func_74762_e("tier") == 1) {
                                // The colour code is placed in front of the random name below, so
                                // the name shows in its tier's colour; tiers 1 to 4 each match one
                                // branch.
                                nbt.func_74778_a("tiercolor", TextFormatting.GREEN.toString());
                            }
                            if (nbt.func_74762_e("tier") == 2) {
                                nbt.func_74778_a("tiercolor", TextFormatting.GOLD.toString());
                            }
                            if (nbt.func_74762_e("tier") == 3) {
                                nbt.func_74778_a("tiercolor", TextFormatting.RED.toString());
                            }
                            if (nbt.func_74762_e("tier") == 4) {
                                nbt.func_74778_a("tiercolor", TextFormatting.DARK_PURPLE.toString());
                            }

                            // SETTING MOB HELMET

                            if(Common.hasBanner.get() && nbt.func_74762_e("tier") == 1){
                                ((LivingEntity)event.getEntity()).func_184201_a(EquipmentSlotType.HEAD, new ItemStack(Items.field_196204_et));
                            }
                            // As with tier 1, each tier gets its own head item only when hasBanner
                            // is on. Setting the slot replaces whatever the mob spawned wearing
                            // there.
                            if(Common.hasBanner.get() && nbt.func_74762_e("tier") == 2){
                                ((LivingEntity)event.getEntity()).func_184201_a(EquipmentSlotType.HEAD, new ItemStack(Items.field_196195_ek));
                            }
                            if(Common.hasBanner.get() && nbt.func_74762_e("tier") == 3){
                                ((LivingEntity)event.getEntity()).func_184201_a(EquipmentSlotType.HEAD, new ItemStack(Items.field_196205_eu));
                            }
                            if(Common.hasBanner.get() && nbt.func_74762_e("tier") == 4){
                                ((LivingEntity)event.getEntity()).func_184201_a(EquipmentSlotType.HEAD, new ItemStack(Items.field_196201_eq));
                            }

                            // ATTRIBUTE MANIPULATION THAT ADDS THE ATTRIBUTES TO MOBS

                            ModifiableAttributeInstance health = ((LivingEntity) event.getEntity()).func_110148_a(Attributes.field_233818_a_);
                            ModifiableAttributeInstance speed = ((LivingEntity) event.getEntity()).func_110148_a(Attributes.field_233821_d_);
                            ModifiableAttributeInstance armor = ((LivingEntity) event.getEntity()).func_110148_a(Attributes.field_233826_i_);
                            ModifiableAttributeInstance armorT = ((LivingEntity) event.getEntity()).func_110148_a(Attributes.field_233827_j_);
                            ModifiableAttributeInstance attackD = ((LivingEntity) event.getEntity()).func_110148_a(Attributes.field_233823_f_);

                            // Base values are replaced rather than added to. With healthPerTier
                            // 10, a tier 3 mob gets a maximum health of 30 whatever its type had
                            // before.
                            health.func_111128_a(nbt.func_74760_g("health") * nbt.func_74762_e("tier"));
                            // Speed alone keeps the mob's own base and adds a fifth of it per
                            // tier. A base of 0.25 at tier 2 becomes 0.25 + 0.05 × 2 = 0.35.
                            speed.func_111128_a(speed.func_111125_b() + ((speed.func_111125_b() / 5) * nbt.func_74762_e("tier")));
                            armor.func_111128_a(nbt.func_74769_h("armor") * nbt.func_74762_e("tier"));
                            armorT.func_111128_a(nbt.func_74769_h("armorT") * nbt.func_74762_e("tier"));
                            attackD.func_111128_a(nbt.func_74760_g("attackDamage") * nbt.func_74762_e("tier"));

                            ((LivingEntity)event.getEntity()).func_70691_i(nbt.func_74760_g("health") * nbt.func_74762_e("tier"));
                            event.getEntity().func_174805_g(true);

                            // CUSTOM NAME FOR MOBS

                            StringTextComponent finalname = new StringTextComponent(nbt.func_74779_i("tiercolor") + MethodHelper.returnRandomName());
                            event.getEntity().func_200203_b(finalname);

                        }
                    }
                }
            }
        }
    }
}
