// Stand-in for Minecraft's dedicated server: loadWorld builds the End (flat end stone up to y 63), generates
// one chunk of each End biome through the biome modifications, reading the worldgen data as the game does, and
// starts the dragon fight; start loads the world and prints what the mod registered.
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.minecraft.class_1510;
import net.minecraft.class_1511;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_3031;
import net.minecraft.class_3218;
import net.minecraft.class_5819;
import net.minecraft.class_7923;

public class MinecraftServer {
    /** The End's biomes, one chunk each along x from chunk 0. */
    public static final List<String> END_BIOMES = List.of("the_end", "end_highlands", "end_midlands", "small_end_islands", "end_barrens");
    private final List<Generated> generated = new ArrayList<>();
    private class_3218 end;

    /** One placed feature run in one chunk: the feature type its data resolved to and the blocks it changed. */
    public record Generated(String biome, class_2960 placedFeature, String featureType, class_2338 origin, int blocksChanged) {
    }

    /**
     * Builds only an End, one chunk per biome; Minecraft's loadWorld creates each configured
     * dimension and prepares the spawn area.
     */
    public void method_3735() {
        end = new class_3218(class_1937.field_25181, 63, 0L);
        List<BiomeModifications.Addition> additions = new ArrayList<>(BiomeModifications.getAdditions());
        additions.sort(Comparator.comparing(BiomeModifications.Addition::step));
        for (int chunk = 0; chunk < END_BIOMES.size(); chunk++) {
            BiomeSelectionContext context = new BiomeSelectionContext(class_2960.method_60655("minecraft", END_BIOMES.get(chunk)), end.method_27983());
            for (BiomeModifications.Addition addition : additions) {
                if (addition.selector().test(context)) {
                    class_2960 id = addition.placedFeature().method_29177();
                    // Seeds each placement from the chunk index and the feature id; the game also
                    // mixes in the world seed and chunk coordinates.
                    class_5819 random = class_5819.method_43049(chunk * 341873128712L + id.hashCode());
                    int before = end.getBlockChanges();
                    JsonObject placed = read("placed_feature", id);
                    class_2338 origin = place(placed, new class_2338(chunk * 16, 0, 0), random);
                    String type = generate(placed, origin, random);
                    generated.add(new Generated(END_BIOMES.get(chunk), id, type, origin, end.getBlockChanges() - before));
                }
            }
        }
        // The dragon fight starts with the End: the dragon over the center and a crystal on each of the ten spikes.
        class_1510 dragon = new class_1510(end);
        dragon.method_5814(0, 128, 0);
        end.method_8649(dragon);
        for (int i = 0; i < 10; i++) {
            class_1511 crystal = new class_1511(end);
            crystal.method_5814(42 * Math.cos(Math.PI * i / 5), 100, 42 * Math.sin(Math.PI * i / 5));
            end.method_8649(crystal);
        }
    }

    public class_3218 getEnd() {
        return end;
    }

    public List<Generated> getGenerated() {
        return generated;
    }

    private static JsonObject read(String kind, class_2960 id) {
        String path = "data/" + id.method_12836() + "/worldgen/" + kind + "/" + id.method_12832() + ".json";
        try (InputStream in = MinecraftServer.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) {
                throw new IllegalStateException("Missing worldgen data " + path);
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Applies the placement modifiers that pick the origin; the others do not move it. */
    private class_2338 place(JsonObject placed, class_2338 pos, class_5819 random) {
        // Runs each modifier once, in list order; count, rarity and biome filters reach the
        // default branch and change nothing, unlike in the game.
        for (JsonElement element : placed.getAsJsonArray("placement")) {
            JsonObject modifier = element.getAsJsonObject();
            switch (modifier.get("type").getAsString()) {
                case "minecraft:in_square" -> pos = pos.method_10069(random.method_43048(16), 0, random.method_43048(16));
                case "minecraft:heightmap" -> {
                    // Scans down from 255 past air and ignores the heightmap type the data names.
                    int y = 255;
                    while (y >= 0 && end.method_8320(new class_2338(pos.method_10263(), y, pos.method_10260())).method_27852(class_2246.field_10124)) {
                        y--;
                    }
                    pos = new class_2338(pos.method_10263(), y + 1, pos.method_10260());
                }
                case "minecraft:random_offset" -> {
                    int xz = modifier.get("xz_spread").getAsInt();
                    pos = pos.method_10069(xz, modifier.get("y_spread").getAsInt(), xz);
                }
                default -> {
                }
            }
        }
        return pos;
    }

    /** Generates a placed feature's configured feature at origin and gives the feature type it used. */
    private String generate(JsonObject placed, class_2338 origin, class_5819 random) {
        JsonElement feature = placed.get("feature");
        JsonObject configured = feature.isJsonPrimitive() ? read("configured_feature", class_2960.parse(feature.getAsString())) : feature.getAsJsonObject();
        String type = configured.get("type").getAsString();
        JsonObject config = configured.getAsJsonObject("config");
        switch (type) {
            case "minecraft:random_patch" -> {
                int xz = config.get("xz_spread").getAsInt() + 1;
                int y = config.get("y_spread").getAsInt() + 1;
                JsonObject inner = config.getAsJsonObject("feature");
                // Skips the inner placed feature's own placement modifiers and places only on air;
                // the game runs those modifiers at each try.
                for (int i = 0; i < config.get("tries").getAsInt(); i++) {
                    class_2338 pos = origin.method_10069(random.method_43048(xz) - random.method_43048(xz),
                            random.method_43048(y) - random.method_43048(y), random.method_43048(xz) - random.method_43048(xz));
                    if (end.method_8320(pos).method_27852(class_2246.field_10124)) {
                        generate(inner, pos, random);
                    }
                }
            }
            case "minecraft:simple_block" -> {
                // Reads to_place only as a simple state provider and uses the block's default
                // state, ignoring any Properties in the data.
                String name = config.getAsJsonObject("to_place").getAsJsonObject("state").get("Name").getAsString();
                class_2680 state = class_7923.field_41175.method_10223(class_2960.parse(name)).method_9564();
                if (state.canPlaceAt(end, origin)) {
                    end.method_8652(origin, state, 2);
                }
            }
            default -> {
                class_3031<?> registered = class_7923.field_41144.method_10223(class_2960.parse(type));
                if (registered == null) {
                    throw new IllegalStateException("Unknown feature type " + type);
                }
                configure(registered).generate(end, random, origin);
            }
        }
        return type;
    }

    private static <FC> class_2975<FC, class_3031<FC>> configure(class_3031<FC> feature) {
        return new class_2975<>(feature, feature.getCodec().decode());
    }

    public void start() {
        method_3735();
        for (var entry : class_7923.REGISTRIES.entrySet()) {
            StringBuilder ids = new StringBuilder();
            for (class_2960 id : entry.getValue().ids()) {
                if (!id.method_12836().equals("minecraft")) {
                    ids.append(ids.length() == 0 ? "" : ", ").append(id);
                }
            }
            System.out.println("registered " + entry.getKey() + ": " + ids);
        }
        System.out.println("End biome modifications: " + BiomeModifications.getAdditions().size());
        for (Generated g : generated) {
            System.out.println("generated " + g.placedFeature() + " (" + g.featureType() + ") in " + g.biome() + " at " + g.origin() + ": " + g.blocksChanged() + " blocks changed");
        }
    }
}
