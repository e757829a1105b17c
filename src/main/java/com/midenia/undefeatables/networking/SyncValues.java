/*
 * Carries a boss bar's health, maximum health, tier, on/off flag and name from server to client.
 * The sender builds it from plain values and serializes it with toBytes. The receiver rebuilds it
 * with the buffer constructor, and handle copies the values into the local player's persistent
 * data under keys prefixed with "undefeatables", where client code can read them later.
 */
package com.midenia.undefeatables.networking;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class SyncValues {

    private final float health;
    private final float maxHealth;
    private final int tier;
    private final boolean bossbarOn;
    private final String name;

    /**
     * Reads must match toBytes exactly: float, float, int, boolean, then string. Changing the
     * order on either side shifts every later value.
     */
    public SyncValues(PacketBuffer buf) {
        this.health = buf.readFloat();
        this.maxHealth = buf.readFloat();
        this.tier = buf.readInt();
        this.bossbarOn = buf.readBoolean();
        this.name = buf.func_150789_c(32767); // Read a string of up to 32767 characters
    }

    public SyncValues(float health, float maxHealth, int tier, boolean bossbarOn, String name) {
        this.health = health;
        this.maxHealth = maxHealth;
        this.tier = tier;
        this.bossbarOn = bossbarOn;
        this.name = name;
    }

    public void toBytes(PacketBuffer buf) {
        buf.writeFloat(this.health);
        buf.writeFloat(this.maxHealth);
        buf.writeInt(this.tier);
        buf.writeBoolean(this.bossbarOn);
        buf.func_180714_a(this.name);
    }

    /**
     * The side check runs inside the queued task on the main thread. Packets that did not travel
     * from server to client are ignored there, yet are still marked handled below.
     */
    public void handle(Supplier<NetworkEvent.Context> ctx) {
        // Defer the work to the main thread.
        ctx.get().enqueueWork(() -> {
            // Only apply values sent from the server to the client
            if (ctx.get().getDirection().getReceptionSide().isClient() && ctx.get().getDirection().getOriginationSide().isServer()) {

                Minecraft minecraft = Minecraft.func_71410_x();

                minecraft.field_71439_g.getPersistentData().func_74757_a("undefeatablesbossbarOn", bossbarOn);
                minecraft.field_71439_g.getPersistentData().func_74776_a("undefeatablesinheritedMaxHealth", maxHealth);
                // The received health is stored under the inheritedDefaultHealth key, not a plain
                // health key.
                minecraft.field_71439_g.getPersistentData().func_74776_a("undefeatablesinheritedDefaultHealth", health);
                minecraft.field_71439_g.getPersistentData().func_74768_a("undefeatablesinheritedTier", tier);
                minecraft.field_71439_g.getPersistentData().func_74778_a("undefeatablesinheritedString", name);

            }
        });
        // Mark the packet as handled
        ctx.get().setPacketHandled(true);
    }
}
