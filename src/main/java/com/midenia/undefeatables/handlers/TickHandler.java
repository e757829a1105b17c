package com.midenia.undefeatables.handlers;

import com.midenia.undefeatables.networking.Networking;
import com.midenia.undefeatables.networking.ParticlePacket;
import com.midenia.undefeatables.networking.SyncValues;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class TickHandler {

    //Gets entities near the player if they are on the undefeated list, and sends them to the client
    //Those collected values are used to show the user what the closest entity is.
    @SubscribeEvent
    public void searchMobsAndApply(TickEvent.PlayerTickEvent event) {

                // Runs on the server for each player every tick. It scans a 30-block box and syncs
                // the state of the boss bar.
                if (!(event.player.field_70170_p.field_72995_K)) {
                    PlayerEntity player = event.player;

                    List<Entity> undefeatableList = new ArrayList<>();
                    List<Entity> entityList = MethodHelper.getEntitiesInRadius(player, 30);
                    Map<Entity, Integer> entityMap = new HashMap<>();

                    //Check if entity is undefeatable and add it
                    for (Entity en : entityList) {
                        if (MethodHelper.isUndefeatable(en)) {
                            undefeatableList.add(en);
                        }
                    }

                    //If the undefeatable entity list is empty, unload the bossbar
                    if (undefeatableList.isEmpty()) {
                        MethodHelper.setBossbar(player, false);
                        Networking.INSTANCE.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) player), new SyncValues(MethodHelper.getInheritedHealth(player), MethodHelper.getInheritedMaxHealth(player), MethodHelper.getInheritedTier(player), MethodHelper.isBossbarOn(player), MethodHelper.getInheritedName(player)));
                        return;
                    }

                    //Store each entity's distance to the player and send a particle packet for it to the client
                    MethodHelper.setBossbar(player, true);
                    for (Entity en : undefeatableList) {
                        // The distance is truncated to an int, so mobs within the same whole block
                        // tie. The one kept is whichever HashMap order reaches first.
                        int distance = (int) MethodHelper.getDistanceTo(en, player);
                        entityMap.put(en, distance);
                        // One particle packet is sent per undefeatable in range, positioned one
                        // block below the mob.
                        Networking.INSTANCE.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) player), new ParticlePacket(en.func_226277_ct_(), en.func_226278_cu_() - 1, en.func_226281_cx_(), en.func_213302_cg(), en.func_213311_cf(), MethodHelper.getTier(en)));
                    }

                    //Loop through all the entities in the map and compare the values it returns
                    //to get the lowest value
                    Map.Entry<Entity, Integer> min = null;
                    // The list is not empty here, so min is never null after this loop.
                    for (Map.Entry<Entity, Integer> entry : entityMap.entrySet()) {
                        if (min == null || min.getValue() > entry.getValue()) {
                            min = entry;
                        }
                    }

                    //Check if the player's stored values match the closest entity, if not, set them to be equal
                    //and sync them with the client
                    if (MethodHelper.getInheritedHealth(player) != ((LivingEntity) min.getKey()).func_110143_aJ()) {
                        MethodHelper.setInheritedHealth(player, ((LivingEntity) min.getKey()).func_110143_aJ());
                    }
                    if (MethodHelper.getInheritedMaxHealth(player) != ((LivingEntity) min.getKey()).func_110138_aP()) {
                        MethodHelper.setInheritedMaxHealth(player, ((LivingEntity) min.getKey()).func_110138_aP());
                    }
                    if (MethodHelper.getInheritedTier(player) != MethodHelper.getTier(min.getKey())) {
                        MethodHelper.setInheritedTier(player, MethodHelper.getTier(min.getKey()));
                    }
                    // The name is checked with equals, so a stored name that differs in any way
                    // from the mob's display name is rewritten.
                    if (!MethodHelper.getInheritedName(player).equals(((LivingEntity) min.getKey()).func_145748_c_().getString())) {
                        MethodHelper.setInheritedName(player, ((LivingEntity) min.getKey()).func_145748_c_().getString());
                    }

                    // Values are synced every tick even when nothing changed above.
                    Networking.INSTANCE.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) player), new SyncValues(MethodHelper.getInheritedHealth(player), MethodHelper.getInheritedMaxHealth(player), MethodHelper.getInheritedTier(player), MethodHelper.isBossbarOn(player), MethodHelper.getInheritedName(player)));

                }
    }
}
