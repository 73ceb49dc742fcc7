/*
 * Extends class_1829 with class_1834.field_22033 and tracks a combo per attacker UUID in the
 * static COMBOS map. method_7873 runs the combo logic only when field_9236 is false and the
 * attacker is a class_1657. A hit on the same target within 40 ticks raises the count and deals an
 * extra 7 * 2^count damage with particles and a rising sound. Any other hit resets the entry to
 * count 0. Every call, player or not, runs method_7970 with 1 and returns true.
 */
package com.zentedor.justthebeginning.item;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1834;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class TheEndItem extends class_1829 {

    // 简单的内部类，用于临时存储连击数据
    private static class Combo {
        UUID target;
        int count;
        long lastHitTime;

        Combo(UUID target, int count, long lastHitTime) {
            this.target = target;
            this.count = count;
            this.lastHitTime = lastHitTime;
        }
    }

    // 使用静态 Map 按攻击者记录连击
    private static final Map<UUID, Combo> COMBOS = new HashMap<>();

    public TheEndItem(class_1792.class_1793 settings) {
        super(class_1834.field_22033, settings);
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        if (!attacker.method_37908().field_9236 && attacker instanceof class_1657 player) {
            UUID attackerId = attacker.method_5667();
            long time = attacker.method_37908().method_8510();

            // 1. 获取连击数据
            Combo combo = COMBOS.get(attackerId);

            // 2. 检查目标是否切换
            // 如果数据存在 且 目标相同 且 在2秒内(40 ticks) 继承连击
            if (combo != null && combo.target.equals(target.method_5667()) && (time - combo.lastHitTime <= 40)) {
                combo.count++;
                combo.lastHitTime = time;

                // 3. 伤害计算: 7 * 2^count
                float bonusDamage = 7.0f * (float) Math.pow(2, Math.min(10, combo.count)); // 指数最大限制为10防止爆表

                target.method_5643(attacker.method_48923().method_48802(player), bonusDamage);

                // 4. 视觉特效
                class_3218 serverWorld = (class_3218) attacker.method_37908();
                serverWorld.method_14199(class_2398.field_38908,
                        target.method_23317(), target.method_23323(0.5), target.method_23321(), 1, 0, 0, 0, 0);

                serverWorld.method_8396(null, target.method_24515(),
                        class_3417.field_38830, class_3419.field_15248, 1.0f, 1.0f + (combo.count * 0.1f));

            } else {
                // A new attacker, another target or a gap over 40 ticks stores count 0 and deals
                // no bonus. The boundary is inclusive, so a gap of exactly 40 still chains.
                COMBOS.put(attackerId, new Combo(target.method_5667(), 0, time));
            }
        }
        stack.method_7970(1, attacker, class_1304.field_6173);
        return true;
    }
}
