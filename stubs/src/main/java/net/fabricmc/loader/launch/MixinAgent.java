// Stand-in for Fabric Loader: a Java agent that applies the mods' mixins with the real Mixin library, as Knot does.
package net.fabricmc.loader.launch;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.*;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.MixinEnvironment.Side;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class MixinAgent implements ClassFileTransformer {
    private static final String[] SKIPPED =
            {"java.", "jdk.", "sun.", "org.spongepowered.", "org.objectweb.", "com.google.", "org.slf4j."};
    private static final Set<String> TRANSFORMED = Collections.synchronizedSet(new LinkedHashSet<>());
    private static IMixinTransformer transformer;

    /** Names of the classes that a mixin changed, in load order. */
    public static Set<String> transformedClasses() {
        return Collections.unmodifiableSet(TRANSFORMED);
    }

    public static void premain(String args, Instrumentation inst) throws Exception {
        MixinBootstrap.init();
        // The side comes from a system property and defaults to server, where Fabric Loader
        // derives it from its launch environment type.
        Side side = Boolean.getBoolean("stand-in.client") ? Side.CLIENT : Side.SERVER;
        MixinEnvironment.getDefaultEnvironment().setSide(side);
        for (JsonObject mod : readModJsons()) {
            strings(mod, "mixins", "config").forEach(Mixins::addConfiguration);
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, Phase.INIT);
        gotoPhase.invoke(null, Phase.DEFAULT);
        transformer = StandInMixinService.transformerFactory.createTransformer();
        // Classes are changed by a Java agent on the system class loader, where Knot changes them
        // in its own class loader as it defines them.
        inst.addTransformer(new MixinAgent());
    }

    /**
     * Reads every fabric.mod.json on the class path with no metadata checks, while Fabric Loader
     * also scans the mods folder and validates each file.
     */
    static List<JsonObject> readModJsons() throws IOException {
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
            try (var reader = new InputStreamReader(url.openStream(), "UTF-8")) {
                mods.add(JsonParser.parseReader(reader).getAsJsonObject());
            }
        }
        return mods;
    }

    /** The entries of array {@code member}: strings, or objects holding the string at {@code key}. */
    static List<String> strings(JsonObject json, String member, String key) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : json != null && json.has(member) ? json.getAsJsonArray(member) : new JsonArray()) {
            out.add(e.isJsonObject() ? e.getAsJsonObject().get(key).getAsString() : e.getAsString());
        }
        return out;
    }

    public byte[] transform(ClassLoader loader, String className, Class<?> old, ProtectionDomain pd, byte[] bytes) {
        String name = className == null ? "java." : className.replace('/', '.');
        for (String prefix : SKIPPED) {
            if (name.startsWith(prefix)) {
                return null;
            }
        }
        try {
            byte[] result = transformer.transformClassBytes(name, name, bytes);
            if (result == null || Arrays.equals(result, bytes)) {
                return null;
            }
            TRANSFORMED.add(name);
            return result;
        } catch (Throwable t) { // else the JVM drops it silently and loads the class unchanged
            System.err.println("[MixinAgent] mixins failed on " + name + ":");
            t.printStackTrace();
            return null;
        }
    }
}
