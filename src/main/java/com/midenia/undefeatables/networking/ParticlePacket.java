package com.midenia.undefeatables.networking;

import com.midenia.undefeatables.Main;
import com.midenia.undefeatables.config.Client;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.PacketBuffer;
import net.minecraft.particles.BasicParticleType;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Packet that tells the client where an undefeatable stands, so its particles can be spawned
 * around it in the colour of its tier.
 */
public class ParticlePacket {

    private final double posX;
    private final double posY;
    private final double posZ;
    private final float height;
    private final float width;
    private final int tier;

    /**
     * Reads in the order toBytes writes: three doubles, two floats, then an int.
     */
    public ParticlePacket(PacketBuffer buf) {
        this.posX = buf.readDouble();
        this.posY = buf.readDouble();
        this.posZ = buf.readDouble();
        this.height = buf.readFloat();
        this.width = buf.readFloat();
        this.tier = buf.readInt();
    }

    public ParticlePacket(double posX, double posY, double posZ, float height, float width, int tier) {
        this.posX = posX;
        this.posY = posY;
        this.posZ = posZ;
        this.height = height;
        this.width = width;
        this.tier = tier;
    }

    /**
     * Write order must match the decoding constructor. Changing one side alone misreads every
     * later field.
     */
    public void toBytes(PacketBuffer buf) {
        buf.writeDouble(this.posX);
        buf.writeDouble(this.posY);
        buf.writeDouble(this.posZ);
        buf.writeFloat(this.height);
        buf.writeFloat(this.width);
        buf.writeInt(this.tier);
    }

    /**
     * Spawns particleThickness particles spread over the mob's box. The colours follow
     * MethodHelper.getHexColor: tier 1 green, 2 orange, 3 red, 4 purple.
     */
    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            // Only spawn particles sent from the server to the client
            if (ctx.get().getDirection().getReceptionSide().isClient() && ctx.get().getDirection().getOriginationSide().isServer()) {
                if (Client.showParticles.get()) {
                    // Any tier outside 1 to 3, such as 0 or 5, falls through to purple.
                    BasicParticleType type = tier == 1 ? Main.RegistryEvents.BossParticleGreen
                            : tier == 2 ? Main.RegistryEvents.BossParticleOrange
                            : tier == 3 ? Main.RegistryEvents.BossParticleRed
                            : Main.RegistryEvents.BossParticlePurple;

                    // The count is read on each pass. Zero or less spawns nothing.
                    for (int i = 0; i < Client.particleThickness.get(); i++) {
                        // x and z spread up to half the width either side of the centre, and y
                        // runs from posY up to height above it. TickHandler sends posY one block
                        // below the mob. A width of 0.6 keeps x within 0.3 of posX.
                        Minecraft.func_71410_x().field_71441_e.func_195594_a(type,
                                posX + (Main.RAND.nextDouble() - 0.5D) * width,
                                posY + Main.RAND.nextDouble() * height,
                                posZ + (Main.RAND.nextDouble() - 0.5D) * width,
                                0.0D, 0.0D, 0.0D);
                    }
                }
            }
        });
        // Marked handled at once, before the queued work runs.
        ctx.get().setPacketHandled(true);
    }
}
