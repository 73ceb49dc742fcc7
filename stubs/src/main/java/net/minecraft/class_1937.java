// Stand-in for Minecraft's World (class_1937): block states over a flat end stone ground, entities, time,
// and the particles and sounds it shows, kept so that they can be read back.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class class_1937 implements class_4538 {
    public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_7924.WORLD, class_2960.method_60655("minecraft", "overworld"));
    public static final class_5321<class_1937> field_25180 = class_5321.method_29179(class_7924.WORLD, class_2960.method_60655("minecraft", "the_nether"));
    public static final class_5321<class_1937> field_25181 = class_5321.method_29179(class_7924.WORLD, class_2960.method_60655("minecraft", "the_end"));
    public final class_5819 field_9229;
    public final boolean field_9236;
    private final class_5321<class_1937> registryKey;
    private final int groundTop;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final class_8109 damageSources = new class_8109();
    protected final List<class_1297> entities = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    protected long time;
    private int blockChanges;

    /** A particle shown: for addParticle the count is 1 and the spread is the velocity. */
    public record Particle(class_2394 type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
    }

    public record Sound(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
    }

    /** End stone fills y 0 to groundTop; below y 0 and above it is air. */
    protected class_1937(class_5321<class_1937> registryKey, boolean isClient, int groundTop, long seed) {
        this.registryKey = registryKey;
        this.field_9236 = isClient;
        this.groundTop = groundTop;
        this.field_9229 = class_5819.method_43049(seed);
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = blocks.get(pos);
        if (state != null) {
            return state;
        }
        int y = pos.method_10264();
        return (y >= 0 && y <= groundTop ? class_2246.field_10471 : class_2246.field_10124).method_9564();
    }

    /**
     * The flags are never read, whereas the game uses them to notify neighbors and clients; here
     * only the stored state and the change count move.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        if (method_8320(pos).equals(state)) {
            return false;
        }
        blocks.put(pos, state);
        blockChanges++;
        return true;
    }

    /** How many block changes have been made so far. */
    public int getBlockChanges() {
        return blockChanges;
    }

    @Override
    public boolean method_8608() {
        return field_9236;
    }

    public class_5321<class_1937> method_27983() {
        return registryKey;
    }

    public long method_8510() {
        return time;
    }

    public class_8109 getDamageSources() {
        return damageSources;
    }

    /**
     * Always stores the entity and returns true, whereas the game can refuse a spawn, such as one
     * with a duplicate UUID, and then returns false.
     */
    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        return true;
    }

    public List<class_1297> getEntities() {
        return entities;
    }

    public List<class_1657> method_18456() {
        List<class_1657> players = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (entity instanceof class_1657 player && !player.method_31481()) {
                players.add(player);
            }
        }
        return players;
    }

    /** The nearest player within maxDistance (any distance when it is negative). */
    public class_1657 method_18459(double x, double y, double z, double maxDistance, boolean ignoreCreative) {
        class_1657 closest = null;
        double best = Double.MAX_VALUE;
        // ignoreCreative is not read and no player is skipped, whereas the game always leaves out
        // spectators and, when it is true, creative players too.
        for (class_1657 player : method_18456()) {
            double d = player.method_19538().method_1020(new class_243(x, y, z)).length();
            if ((maxDistance < 0.0 || d < maxDistance) && d < best) {
                best = d;
                closest = player;
            }
        }
        return closest;
    }

    public void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz) {
        particles.add(new Particle(particle, x, y, z, 1, vx, vy, vz, 0.0));
    }

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(new Sound(except, pos, sound, category, volume, pitch));
    }
}
