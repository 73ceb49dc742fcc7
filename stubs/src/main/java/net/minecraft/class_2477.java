// Stand-in for Minecraft's Language (class_2477): en_us translations read from assets/<namespace>/lang/en_us.json
// on the class path, for every namespace that has registered content.
package net.minecraft;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class class_2477 {
    private static final Map<String, String> TRANSLATIONS = new HashMap<>();
    private static final Set<String> LOADED = new HashSet<>();

    private class_2477() {
    }

    /** The translation of key, or the key itself when no language file has it. */
    public static synchronized String get(String key) {
        if (TRANSLATIONS.containsKey(key)) {
            return TRANSLATIONS.get(key);
        }
        for (class_2378<?> registry : class_7923.REGISTRIES.values()) {
            for (class_2960 id : registry.ids()) {
                if (LOADED.add(id.method_12836())) {
                    load(id.method_12836());
                }
            }
        }
        return TRANSLATIONS.getOrDefault(key, key);
    }

    private static void load(String namespace) {
        try (InputStream in = class_2477.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json")) {
            if (in != null) {
                JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()
                        .entrySet().forEach(e -> TRANSLATIONS.put(e.getKey(), e.getValue().getAsString()));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
