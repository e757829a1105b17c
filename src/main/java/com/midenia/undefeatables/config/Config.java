package com.midenia.undefeatables.config;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;

import java.io.File;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Builds the client and common specs. Main loads each from its own file in the config folder.
 */
public class Config {
    private static final ForgeConfigSpec.Builder clientBuilder = new ForgeConfigSpec.Builder();
    /**
     * This is final and assigned in the static block below, so the specs exist as soon as Main
     * first touches this class.
     */
    public static final ForgeConfigSpec clientConfig;

    private static final ForgeConfigSpec.Builder commonBuilder = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec commonConfig;

    static {
        // Every entry has to be added by init before build, because the built spec holds only what
        // the builder had at that point.
        Client.init(clientBuilder);
        clientConfig = clientBuilder.build();
        Common.init(commonBuilder);
        commonConfig = commonBuilder.build();
    }

    /**
     * The file is created when missing. Handing it to the spec fills in missing values, corrects
     * the wrong ones and saves.
     */
    public static void loadConfig(ForgeConfigSpec config, String path) {
        // sync makes each save block until the write ends, autosave writes after each change, and
        // REPLACE rewrites the whole file instead of appending to it.
        final CommentedFileConfig file = CommentedFileConfig.builder(new File(path)).sync().autosave().writingMode(WritingMode.REPLACE).build();
        file.load();
        config.setConfig(file);
    }
}
