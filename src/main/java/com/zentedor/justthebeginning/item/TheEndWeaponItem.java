/*
 * Item behind ModItems.THE_END. It keeps combo state in three static maps keyed by player UUID:
 * the count, the last hit tick and the last target. On each non-client hit by a class_1657,
 * switching targets resets the combo to 0, and a repeat within 40 ticks adds one; any other hit
 * leaves it at 0. When the damage exceeds 3, it zeroes target.field_6008 and deals the extra 3 *
 * 2^combo - 3, then adds sound, particles and a message. checkMiss clears the count once more than
 * one tick has passed since the recorded hit.
 */
package com.zentedor.justthebeginning.item;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1834;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class TheEndWeaponItem extends class_1829 {

    private static final Map<UUID, Integer> comboCount = new HashMap<>();
    private static final Map<UUID, Long> lastHitTime = new HashMap<>();
    private static final Map<UUID, UUID> lastHitEntity = new HashMap<>();

    public TheEndWeaponItem(class_1792.class_1793 settings) {
        super(class_1834.field_22033, settings.method_57348(
                class_1829.method_57394(class_1834.field_22033, -1, -2.4F)));
    }

    public static void checkMiss(class_1657 player) {
        UUID id = player.method_5667();
        long time = player.method_37908().method_8510();
        // A player with no recorded hit counts as last hit at tick 0, so any time above 1 passes
        // the check.
        long lastHit = lastHitTime.getOrDefault(id, 0L);

        // 距上次命中超过1 tick，触发Miss逻辑
        if (time - lastHit > 1) {
            if (comboCount.getOrDefault(id, 0) > 0) {
                player.method_7353(class_2561.method_43470("§cCombo Lost! (Missed target)"), true);
            }
            comboCount.put(id, 0);
        }
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        if (attacker instanceof class_1657 player && !attacker.method_37908().method_8608()) {
            long time = attacker.method_37908().method_8510();
            UUID id = attacker.method_5667();
            UUID targetId = target.method_5667();
            int combo = 0;

            if (lastHitEntity.containsKey(id) && !lastHitEntity.get(id).equals(targetId)) {
                comboCount.put(id, 0);
                player.method_7353(class_2561.method_43470("§cCombo Lost! (Switched target)"), true);
            } else {
                // The window is strictly under 40 ticks, so hits at 100 and 139 chain but hits at
                // 100 and 140 leave combo at 0.
                if (lastHitTime.containsKey(id) && time - lastHitTime.get(id) < 40) {
                    combo = comboCount.getOrDefault(id, 0) + 1;
                }
            }

            comboCount.put(id, combo);
            lastHitTime.put(id, time);
            lastHitEntity.put(id, targetId);

            // Combo 0 gives 3, 1 gives 6 and 2 gives 12. The separate method_5643 call below deals
            // damage - 3, so it adds 9 at combo 2 and nothing at combo 0.
            float damage = 3 * (float) Math.pow(2, combo);

            // --- 忽略无敌帧 (Ignore I-Frames) ---
            if (damage > 3) {
                // 1. 清空无敌时间 (Overkill Bonus)
                target.field_6008 = 0;

                // 2. 造成伤害差额
                target.method_5643(target.method_48923().method_48802(player), damage - 3);
            }

            // Effects appear only for chained hits. The particle count is 10 * combo, for example
            // 30 at combo 3, and the message shows the full damage value.
            if (combo > 0 && attacker.method_37908() instanceof class_3218 sw) {
                // 声音逻辑
                sw.method_8396(null, attacker.method_24515(), class_3417.field_15016, class_3419.field_15248, 1.0f, 1.0f + (combo * 0.1f));

                // 粒子逻辑
                sw.method_14199(class_2398.field_11208,
                        target.method_23317(), target.method_23318() + 1.0, target.method_23321(),
                        10 * combo, 0.5, 0.5, 0.5, 0.2);

                // UI提示
                player.method_7353(class_2561.method_43470("§6Combo: " + combo + " §7(" + damage + " DMG)"), true);
            }

        }

        // Whatever happened above, the parent's result is returned. This line also runs for
        // client-side calls and non-player attackers.
        return super.method_7873(stack, target, attacker);
    }
}
