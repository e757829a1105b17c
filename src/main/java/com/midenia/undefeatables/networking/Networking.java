/*
 * Creates the mod's one channel and registers its two message types, each with an encoder, a
 * constructor that reads a PacketBuffer as its decoder, and a handler.
 */
package com.midenia.undefeatables.networking;

import com.midenia.undefeatables.Main;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

/**
 * The channel that carries the bossbar values and the particle packets from server to client.
 */
public class Networking {
    /**
     * Null until registerMessages runs.
     */
    public static SimpleChannel INSTANCE;

    public static void registerMessages() {
        // Both version checks return true for any string, so neither side refuses the other over
        // its version.
        INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation(Main.MOD_ID, "main"), () -> "1.0", s -> true, s -> true);

        INSTANCE.registerMessage(0, SyncValues.class, SyncValues::toBytes, SyncValues::new, SyncValues::handle);
        INSTANCE.registerMessage(1, ParticlePacket.class, ParticlePacket::toBytes, ParticlePacket::new, ParticlePacket::handle);
    }
}
