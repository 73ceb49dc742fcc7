// Stand-in for Minecraft's Item (class_1792) and Item.Settings.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792 implements class_1935 {
    public static final Map<class_2248, class_1792> BLOCK_ITEMS = new HashMap<>();
    private final class_1793 settings;

    public class_1792(class_1793 settings) {
        this.settings = settings;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        return false;
    }

    public void postDamageEntity(class_1799 stack, class_1309 target, class_1309 attacker) {
    }

    public double getAttackDamage() {
        return settings.attributeModifiers == null ? 0.0 : settings.attributeModifiers.attackDamage();
    }

    public int getMaxDamage() {
        return settings.maxDamage;
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41178.method_10221(this));
    }

    public static class class_1793 {
        int maxDamage;
        class_9285 attributeModifiers;

        /**
         * This stub records nothing for fireproofing, unlike Minecraft, where the item then
         * resists fire and lava.
         */
        public class_1793 method_24359() {
            return this;
        }

        public class_1793 method_57348(class_9285 attributeModifiers) {
            this.attributeModifiers = attributeModifiers;
            return this;
        }

        public class_1793 maxDamage(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }
    }
}
