// Stand-in for Minecraft's ServerWorld (class_3218): a server-side world that ticks its time and entities.
package net.minecraft;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

public class class_3218 extends class_1937 implements class_5281 {
    public class_3218(class_5321<class_1937> registryKey, int groundTop, long seed) {
        super(registryKey, false, groundTop, seed);
    }

    public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new Particle(particle, x, y, z, count, dx, dy, dz, speed));
        return count;
    }

    /** One game tick: time advances, then every entity not removed ticks, and removed ones leave. */
    public void method_18765(BooleanSupplier shouldKeepTicking) {
        time++;
        for (class_1297 entity : new ArrayList<>(entities)) {
            if (!entity.method_31481()) {
                entity.method_5773();
            }
        }
        entities.removeIf(class_1297::method_31481);
    }
}
