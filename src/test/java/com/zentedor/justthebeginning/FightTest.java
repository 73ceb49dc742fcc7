/*
 * Exercises combat in a class_3218 built per test. A player holding ModItems.THE_END builds combos
 * on a class_1559 target, class_1510 changes its attacks as its health falls, and class_1511
 * strikes players and bursts when damaged. Time advances only through tick, one method_18765 call
 * per tick, so every interval asserted below is a count of those calls. The world records emitted
 * sounds and particles, which the tests read back for pitch and counts. All entities are placed at
 * y 100 along the x axis, so the distance cases depend on the x values passed to player and spawn.
 */
package com.zentedor.justthebeginning;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.zentedor.justthebeginning.item.ModItems;
import com.zentedor.justthebeginning.item.TheEndItem;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1510;
import net.minecraft.class_1511;
import net.minecraft.class_1538;
import net.minecraft.class_1542;
import net.minecraft.class_1559;
import net.minecraft.class_1657;
import net.minecraft.class_1670;
import net.minecraft.class_1674;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_5134;

class FightTest {
    /**
     * Touches ENTRYPOINTS so the mod is launched before the world exists; every world here uses 63
     * and seed 0.
     */
    private static class_3218 world(net.minecraft.class_5321<class_1937> key) {
        TheMod.ENTRYPOINTS.size();
        return new class_3218(key, 63, 0L);
    }

    /**
     * Positions the entity before adding it, so it enters the world already placed; returns the
     * same object under its own type so callers keep subclass methods.
     */
    private static <T extends class_1297> T spawn(class_3218 world, T entity, double x, double y, double z) {
        entity.method_5814(x, y, z);
        world.method_8649(entity);
        return entity;
    }

    private static class_3222 player(class_3218 world, double x) {
        // Players stand at y 100, z 0, so only x sets their distance from the class_1510 at x 0.
        return spawn(world, new class_3222(world), x, 100, 0);
    }

    private static class_3222 swordPlayer(class_3218 world) {
        class_3222 player = player(world, 0);
        player.setMainHandStack(new class_1799(ModItems.THE_END));
        return player;
    }

    /**
     * The max-health attribute is raised to 100_000 before health is set. Damage is then read as
     * 100_000 minus the hits' sum, and no hit in these tests ends the target.
     */
    private static class_1559 sturdyTarget(class_3218 world) {
        class_1559 target = spawn(world, new class_1559(world), 2, 100, 0);
        target.method_5996(class_5134.field_23716).method_6192(100_000);
        target.method_6033(100_000);
        return target;
    }

    private static class_1510 dragon(class_3218 world, float health) {
        class_1510 dragon = spawn(world, new class_1510(world), 0, 100, 0);
        dragon.method_6033(health);
        return dragon;
    }

    private static void tick(class_3218 world, int ticks) {
        for (int i = 0; i < ticks; i++) {
            // One call is one tick; the supplier always returns true.
            world.method_18765(() -> true);
        }
    }

    private static String lastMessage(class_1657 player) {
        List<class_2561> messages = player.getOverlayMessages();
        // Returns the newest overlay message, or null before any has been shown; the tests use
        // null to mean no combo message was sent.
        return messages.isEmpty() ? null : messages.get(messages.size() - 1).getString();
    }

    private static <T> List<T> all(class_3218 world, Class<T> type) {
        return world.getEntities().stream().filter(type::isInstance).map(type::cast).toList();
    }

    /**
     * Sums each record's count rather than counting records, so one emission of ten particles
     * counts as 10.
     */
    private static long particles(class_3218 world, class_2394 type) {
        return world.particles.stream().filter(p -> p.type() == type).mapToInt(class_1937.Particle::count).sum();
    }

    @Test
    void swordHitsOnOneTargetBuildAComboThatIgnoresTheHurtCooldown() {
        class_3218 world = world(class_1937.field_25181);
        class_3222 player = swordPlayer(world);
        class_1559 target = sturdyTarget(world);
        player.method_7324(target);
        // The first hit removes 4. The second hit, 15 ticks later, removes 7 more, leaving 100_000
        // - 11 = 99_989, and reports combo 1.
        assertEquals(100_000 - 4, target.method_6032());
        tick(world, 15);
        player.method_7324(target);
        assertEquals(100_000 - 4 - 4 - 3, target.method_6032());
        assertEquals("§6Combo: 1 §7(6.0 DMG)", lastMessage(player));
        assertSame(class_3417.field_15016, world.sounds.get(0).sound());
        assertEquals(1.1F, world.sounds.get(0).pitch(), 1e-6);
        // The combo hit plays field_15016 at pitch 1.1 and emits ten field_11208 particles.
        assertEquals(10, particles(world, class_2398.field_11208));
        tick(world, 15);
        player.method_7324(target);
        // Combo 2 reports 12.0, twice combo 1's 6.0; three hits leave method_7919 at 3 on the held
        // stack.
        assertEquals("§6Combo: 2 §7(12.0 DMG)", lastMessage(player));
        assertEquals(3, player.method_6047().method_7919());
    }

    @Test
    void comboNeedsTheSameTargetUnderFortyTicksApart() {
        class_3218 world = world(class_1937.field_25181);
        class_3222 player = swordPlayer(world);
        class_1559 first = sturdyTarget(world);
        class_1559 second = sturdyTarget(world);
        player.method_7324(first);
        // Hits 40 ticks apart show no message, while 39 ticks apart give combo 1, so the window is
        // under 40 ticks.
        tick(world, 40);
        player.method_7324(first);
        assertNull(lastMessage(player));
        tick(world, 39);
        player.method_7324(first);
        assertEquals("§6Combo: 1 §7(6.0 DMG)", lastMessage(player));
        tick(world, 15);
        player.method_7324(second);
        // Hitting another target ends the combo, and that hit gets no bonus: the second target
        // loses only 4.
        assertEquals("§cCombo Lost! (Switched target)", lastMessage(player));
        assertEquals(100_000 - 4, second.method_6032());
    }

    @Test
    void aSwingThatHitsNothingLosesTheCombo() {
        class_3218 world = world(class_1937.field_25181);
        class_3222 player = swordPlayer(world);
        class_1559 target = sturdyTarget(world);
        player.method_7324(target);
        tick(world, 15);
        player.method_7324(target);
        tick(world, 1);
        // A swing with method_6104 that hits nothing; the "Missed target" message appears only
        // after the next tick.
        player.method_6104(class_1268.field_5808);
        tick(world, 1);
        assertEquals("§cCombo Lost! (Missed target)", lastMessage(player));
        tick(world, 10);
        player.method_7324(target);
        // The next hit starts again at combo 1, so the miss reset the count.
        assertEquals("§6Combo: 1 §7(6.0 DMG)", lastMessage(player));
    }

    @Test
    void theEndItemDoublesItsBonusPerHitUpToTheCap() {
        class_3218 world = world(class_1937.field_25181);
        class_3222 player = player(world, 0);
        class_1559 target = sturdyTarget(world);
        TheEndItem item = new TheEndItem(new class_1792.class_1793());
        class_1799 stack = new class_1799(item);
        // The first call on a fresh stack deals no damage.
        item.method_7873(stack, target, player);
        assertEquals(100_000, target.method_6032());
        for (int hit = 1; hit <= 11; hit++) {
            // Hit 1 waits 40 ticks, which is outside the combo window; each later hit follows
            // after 10 ticks.
            tick(world, hit == 1 ? 40 : 10);
            item.method_7873(stack, target, player);
        }
        // The expected loss is 7 × (2046 + 1024) = 21_490; 2046 is 2 + 4 + … + 1024, and the
        // second 1024 repeats the largest bonus once the cap is reached.
        assertEquals(100_000 - 7 * (2046 + 1024), target.method_6032());
        // One field_38908 particle per damaging hit, eleven in all.
        assertEquals(11, particles(world, class_2398.field_38908));
        assertEquals(1.1F, world.sounds.get(0).pitch(), 1e-6);
        tick(world, 41);
        item.method_7873(stack, target, player);
        // After a 41-tick gap, a call deals no damage, like the first call; the stack's
        // method_7919 counts all 13 calls.
        assertEquals(100_000 - 7 * (2046 + 1024), target.method_6032());
        assertEquals(13, stack.method_7919());
    }

    @Test
    void enragedDragonPushesNearbyPlayersOnceAndThenBurns() {
        class_3218 world = world(class_1937.field_25181);
        class_3222 player = player(world, 10);
        class_3222 far = player(world, 200);
        // Health 100 puts class_1510 in the enraged phase (see
        // phasesStartAtHalfAndAFifthOfHealth).
        dragon(world, 100);
        tick(world, 2);
        // The player 10 blocks away on +x is pushed with velocity (5, 2, 0), away from the
        // class_1510 and upward, and field_6037 is set.
        assertEquals(List.of(5.0, 2.0, 0.0), List.of(player.method_18798().field_1352, player.method_18798().field_1351, player.method_18798().field_1350));
        assertTrue(player.field_6037);
        assertEquals(199, player.method_6112(class_1294.field_5916).getDuration());
        // The player at x 200 is out of reach and gets no effect.
        assertNull(far.method_6112(class_1294.field_5916));
        assertEquals(10, particles(world, class_2398.field_11221));
        // Two ticks yield a single burst of 10 and 30 particles, so the push happens once.
        assertEquals(30, particles(world, class_2398.field_11240));
    }

    @Test
    void desperateDragonBlindsDarkensAndSlowsNearbyPlayersOnce() {
        class_3218 world = world(class_1937.field_25181);
        class_3222 player = player(world, 10);
        dragon(world, 40);
        tick(world, 2);
        for (var effect : List.of(class_1294.field_5919, class_1294.field_38092, class_1294.field_5909)) {
            class_1293 instance = player.method_6112(effect);
            assertEquals(299, instance.getDuration());
            // Each effect has 299 ticks left; only field_5909 has amplifier 1.
            assertEquals(effect == class_1294.field_5909 ? 1 : 0, instance.getAmplifier());
        }
        assertEquals(40, particles(world, class_2398.field_22246));
    }

    @Test
    void phasesStartAtHalfAndAFifthOfHealth() {
        class_3218 world = world(class_1937.field_25181);
        class_3222 player = player(world, 10);
        class_1510 dragon = dragon(world, 101);
        // Health 101 does not trigger the first phase but 100 does; 41 does not trigger the second
        // phase but 40 does, so both thresholds include their bound.
        tick(world, 1);
        assertNull(player.method_6112(class_1294.field_5916));
        dragon.method_6033(100);
        tick(world, 1);
        assertTrue(player.method_6112(class_1294.field_5916) != null);
        dragon.method_6033(41);
        tick(world, 1);
        assertNull(player.method_6112(class_1294.field_5919));
        dragon.method_6033(40);
        tick(world, 1);
        assertTrue(player.method_6112(class_1294.field_5919) != null);
    }

    @Test
    void endermiteSwarmsGrowAndQuickenWithThePhase() {
        // Parallel arrays, one index per phase: starting health, ticks until the first swarm, and
        // swarm size.
        float[] health = {200, 100, 40};
        int[] interval = {400, 200, 100};
        int[] size = {3, 6, 8};
        for (int phase = 0; phase < 3; phase++) {
            // A fresh world per phase, so each interval counts from zero.
            class_3218 world = world(class_1937.field_25181);
            class_3222 player = player(world, 10);
            dragon(world, health[phase]);
            tick(world, interval[phase] - 1);
            assertEquals(0, all(world, class_1559.class).size());
            tick(world, 1);
            List<class_1559> mites = all(world, class_1559.class);
            assertEquals(size[phase], mites.size());
            for (class_1559 mite : mites) {
                // Each mite has movement 0.4, max health 20, attack 4 and full health 20.
                assertEquals(List.of(0.4, 20.0, 4.0, 20.0), List.of(mite.method_5996(class_5134.field_23719).method_6201(),
                        mite.method_5996(class_5134.field_23716).method_6201(), mite.method_5996(class_5134.field_23721).method_6201(),
                        (double) mite.method_6032()));
                // Mites spawn at y 101, one above the player, and within 8 blocks of the player on
                // x and z.
                assertTrue(Math.abs(mite.method_23317() - 10) <= 8 && Math.abs(mite.method_23321()) <= 8 && mite.method_23318() == 101);
            }
            // Each mite comes with 30 field_11214 particles.
            assertEquals(30 * size[phase], particles(world, class_2398.field_11214));
        }
    }

    @Test
    void enragedDragonFansThreeFireballsFromItsHead() {
        class_3218 world = world(class_1937.field_25181);
        player(world, 40);
        class_1510 dragon = dragon(world, 100);
        tick(world, 79);
        assertEquals(0, all(world, class_1670.class).size());
        tick(world, 1);
        List<class_1670> fireballs = all(world, class_1670.class);
        assertEquals(3, fireballs.size());
        // The fireballs start one block below field_7017's position and are owned by class_1510.
        class_243 head = dragon.field_7017.method_19538();
        for (class_1670 fireball : fireballs) {
            assertEquals(head.field_1351 - 1.0, fireball.method_23318());
            assertSame(dragon, fireball.getOwner());
        }
        // Index 1 is taken as the middle fireball, so the check depends on the order in which all
        // returns them.
        class_243 middle = fireballs.get(1).method_18798();
        for (int side : new int[] {0, 2}) {
            class_243 v = fireballs.get(side).method_18798();
            double cos = v.field_1352 * middle.field_1352 + v.field_1351 * middle.field_1351 + v.field_1350 * middle.field_1350;
            // The cosine of the angle between velocities comes from dot product over lengths; each
            // side fireball must be π/8 (22.5°) off the middle one.
            assertEquals(Math.cos(Math.PI / 8), cos / v.length() / middle.length(), 1e-6);
        }
    }

    @Test
    void desperateDragonDropsAMeteorAboveTheNearestPlayer() {
        class_3218 world = world(class_1937.field_25181);
        class_3222 player = player(world, 10);
        class_1510 dragon = dragon(world, 40);
        tick(world, 29);
        assertEquals(0, all(world, class_1674.class).size());
        tick(world, 1);
        class_1674 meteor = all(world, class_1674.class).get(0);
        // The meteor starts 30 above the player, at y 130, within 10 blocks of the player on x and
        // z, falling at -2 per tick.
        assertEquals(player.method_23318() + 30.0, meteor.method_23318());
        assertTrue(Math.abs(meteor.method_23317() - 10) <= 10 && Math.abs(meteor.method_23321()) <= 10);
        assertEquals(-2.0, meteor.method_18798().field_1351);
        assertSame(dragon, meteor.getOwner());
        // The field_11240 total must be exactly 15 × 30 + 50 = 500.
        assertEquals(50, particles(world, class_2398.field_11240) - 15 * 30);
    }

    @Test
    void deadDragonLeavesAnInvulnerableTrophyWhenItIsRemoved() {
        class_3218 world = world(class_1937.field_25181);
        class_1510 dragon = dragon(world, 0);
        tick(world, 199);
        // Health 0 leaves the body for 199 ticks; on tick 200 class_1510 is removed and one
        // invulnerable THE_END item appears at its position (0, 100, 0).
        assertEquals(0, all(world, class_1542.class).size());
        tick(world, 1);
        assertTrue(dragon.method_31481());
        List<class_1542> items = all(world, class_1542.class);
        assertEquals(1, items.size());
        assertSame(ModItems.THE_END, items.get(0).getStack().method_7909());
        assertTrue(items.get(0).isInvulnerable());
        assertEquals(List.of(0.0, 100.0, 0.0), List.of(items.get(0).method_23317(), items.get(0).method_23318(), items.get(0).method_23321()));
    }

    @Test
    void endCrystalsStrikeTheNearestPlayerInRangeEveryHundredFiftyTicks() {
        class_3218 world = world(class_1937.field_25181);
        class_3222 player = player(world, 30);
        spawn(world, new class_1511(world), 0, 100, 0);
        tick(world, 149);
        assertEquals(0, all(world, class_1538.class).size());
        tick(world, 1);
        class_1538 lightning = all(world, class_1538.class).get(0);
        // Positions are compared through toString, so the strike must land exactly on the player.
        assertEquals(player.method_19538().toString(), lightning.method_19538().toString());
        assertEquals(50, particles(world, class_2398.field_11207));

        // A crystal in the field_25179 world, and a player at x 41 in the End, both get no strike,
        // while x 30 in the End does.
        class_3218 overworld = world(class_1937.field_25179);
        player(overworld, 30);
        spawn(overworld, new class_1511(overworld), 0, 100, 0);
        class_3218 outOfRange = world(class_1937.field_25181);
        player(outOfRange, 41);
        spawn(outOfRange, new class_1511(outOfRange), 0, 100, 0);
        tick(overworld, 150);
        tick(outOfRange, 150);
        assertEquals(0, all(overworld, class_1538.class).size() + all(outOfRange, class_1538.class).size());
    }

    @Test
    void damagingACrystalBurstsUntilItIsRemoved() {
        class_3218 world = world(class_1937.field_25181);
        class_1511 crystal = spawn(world, new class_1511(world), 0, 100, 0);
        class_3222 player = player(world, 5);
        assertTrue(crystal.method_5643(player.method_48923().method_48802(player), 1.0F));
        // The first damage returns true and bursts 500 field_11216 and 5 field_11221 particles.
        assertEquals(List.of(500L, 5L), List.of(particles(world, class_2398.field_11216), particles(world, class_2398.field_11221)));
        crystal.method_5643(player.method_48923().method_48802(player), 1.0F);
        // A second damage adds no particles, since the crystal was removed by the first.
        assertEquals(500, particles(world, class_2398.field_11216));
    }
}
