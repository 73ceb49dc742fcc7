/*
 * Checks the launch itself. TheMod returns the three entrypoints in a fixed order, each registry
 * holds the expected number of ids under the mod namespace, and sixteen biome additions are
 * recorded. The mixin target classes must have been transformed once loaded.
 */
package com.zentedor.justthebeginning;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.loader.launch.MixinAgent;
import net.minecraft.class_2378;
import net.minecraft.class_7923;

class StartTest {
    private static long modIds(class_2378<?> registry) {
        return registry.ids().stream().filter(id -> id.method_12836().equals(JustTheBeginning.MOD_ID)).count();
    }

    @Test
    void launchRunsEveryEntrypointAndRegistersTheContent() {
        assertEquals(List.of(JustTheBeginning.class, JustTheBeginningClient.class, JustTheBeginningDataGenerator.class),
                TheMod.ENTRYPOINTS.stream().map(Object::getClass).toList());
        // Counts per registry under the mod namespace: 12 blocks, 14 items, 15 features, and one
        // id in each other registry; adding content means updating these.
        assertEquals(1, modIds(class_7923.field_44687));
        assertEquals(12, modIds(class_7923.field_41175));
        assertEquals(14, modIds(class_7923.field_41178));
        assertEquals(15, modIds(class_7923.field_41144));
        assertEquals(1, modIds(class_7923.field_41160));
        assertEquals(1, modIds(class_7923.field_41161));
        assertEquals(16, BiomeModifications.getAdditions().size());
    }

    @Test
    void mixinsAreAppliedToTheirTargets() throws ClassNotFoundException {
        List<String> targets = List.of("net.minecraft.server.MinecraftServer", "net.minecraft.class_1510",
                "net.minecraft.class_1511", "net.minecraft.class_1657");
        for (String target : targets) {
            // Loading each target first lets the agent transform it before the set of transformed
            // classes is read.
            Class.forName(target);
        }
        assertTrue(MixinAgent.transformedClasses().containsAll(targets), MixinAgent.transformedClasses().toString());
    }
}
