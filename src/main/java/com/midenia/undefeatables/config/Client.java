/*
 * Defines the client-side particle settings: thickness from 1 to 200 with default 10, and an
 * on/off switch that defaults to on. The static fields stay null until init has run on a builder.
 */
package com.midenia.undefeatables.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class Client {
    public static ForgeConfigSpec.IntValue particleThickness;

    public static ForgeConfigSpec.BooleanValue showParticles;

    public static void init(ForgeConfigSpec.Builder client) {
        client.comment("Client Config");

        // particleThickness only matters while showParticles is true, as its own comment tells
        // players.
        particleThickness = client
                .comment("Particle thickness for undefeatables. Keep in mind for this option to work you need to have showParticles toggled on.")
                .defineInRange("client.particleThickness", 10, 1, 200);

        showParticles = client
                .comment("Toggles on/off undefeatable particle.")
                .define("client.showParticles", true);
    }
}
