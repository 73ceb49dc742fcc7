package com.zentedor.justthebeginning;

import java.util.List;

import net.fabricmc.loader.launch.Launcher;
import net.minecraft.class_2960;
import net.minecraft.server.MinecraftServer;

/**
 * The mod loaded once for the whole test run, as the stand-in launcher loads it with --client and
 * --datagen: its entrypoints run, then the server loads the End.
 */
final class TheMod {
    static final List<Object> ENTRYPOINTS;
    static final MinecraftServer SERVER = new MinecraftServer();

    static {
        try {
            ENTRYPOINTS = Launcher.launch(true, true);
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
        SERVER.method_3735();
    }

    private TheMod() {
    }

    static class_2960 id(String path) {
        return class_2960.method_60655(JustTheBeginning.MOD_ID, path);
    }
}
