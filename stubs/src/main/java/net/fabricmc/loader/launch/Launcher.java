// Stand-in for Fabric Loader: reads fabric.mod.json and runs the mod's entrypoints, as Knot's launch does.
package net.fabricmc.loader.launch;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public final class Launcher {
    public static void main(String[] args) throws Exception {
        List<String> flags = List.of(args);
        launch(flags.contains("--client"), flags.contains("--datagen"));
        new net.minecraft.server.MinecraftServer().start();
        System.out.println("mixins applied to: " + String.join(", ", MixinAgent.transformedClasses()));
    }

    /** Runs the "main" entrypoints, then the "client" and "fabric-datagen" ones if asked; returns them in order. */
    public static List<Object> launch(boolean client, boolean datagen) throws Exception {
        List<Object> ran = new ArrayList<>();
        for (Object e : create("main", ran)) {
            ((ModInitializer) e).onInitialize();
        }
        for (Object e : client ? create("client", ran) : List.of()) {
            ((ClientModInitializer) e).onInitializeClient();
        }
        for (Object e : datagen ? create("fabric-datagen", ran) : List.of()) {
            ((DataGeneratorEntrypoint) e).onInitializeDataGenerator(new FabricDataGenerator());
        }
        return ran;
    }

    /** The class names of the {@code kind} entrypoints ("main", "client", "fabric-datagen") of every mod. */
    public static List<String> entrypoints(String kind) throws IOException {
        List<String> names = new ArrayList<>();
        for (JsonObject mod : MixinAgent.readModJsons()) {
            names.addAll(MixinAgent.strings(mod.getAsJsonObject("entrypoints"), kind, "value"));
        }
        return names;
    }

    private static List<Object> create(String kind, List<Object> ran) throws Exception {
        List<Object> created = new ArrayList<>();
        for (String name : entrypoints(kind)) {
            System.out.println("[Launcher] " + kind + " entrypoint: " + name);
            Class<?> c = Class.forName(name, true, ClassLoader.getSystemClassLoader());
            created.add(c.getDeclaredConstructor().newInstance());
        }
        ran.addAll(created);
        return created;
    }
}
