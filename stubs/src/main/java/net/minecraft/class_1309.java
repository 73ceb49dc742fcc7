// Stand-in for Minecraft's LivingEntity (class_1309): health, hurt cooldown, effects, attributes, hand and swing.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    private final Map<class_6880<class_1320>, class_1324> attributes = new LinkedHashMap<>();
    private final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
    private float health;
    private int deathTime;
    private class_1799 mainHand = class_1799.EMPTY;
    public boolean field_6252;
    public int field_6279;

    protected class_1309(class_1937 world, float height, double maxHealth, double speed, double attackDamage) {
        super(world, height);
        attributes.put(class_5134.field_23716, new class_1324(maxHealth));
        attributes.put(class_5134.field_23719, new class_1324(speed));
        attributes.put(class_5134.field_23721, new class_1324(attackDamage));
        this.health = (float) maxHealth;
    }

    public class_1324 method_5996(class_6880<class_1320> attribute) {
        return attributes.get(attribute);
    }

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        this.health = Math.max(0.0F, Math.min(health, method_6063()));
    }

    public float method_6063() {
        return (float) method_5996(class_5134.field_23716).method_6201();
    }

    public boolean isDead() {
        return health <= 0.0F;
    }

    @Override
    public boolean method_5805() {
        return !method_31481() && !isDead();
    }

    /**
     * Replaces any effect of the same type and always returns true, whereas the game refuses
     * effects the entity can't have and merges with an existing one.
     */
    public boolean method_6092(class_1293 effect) {
        effects.put(effect.getEffectType(), effect);
        return true;
    }

    public class_1293 method_6112(class_6880<class_1291> effect) {
        return effects.get(effect);
    }

    public class_1799 method_6047() {
        return mainHand;
    }

    public void setMainHandStack(class_1799 stack) {
        this.mainHand = stack;
    }

    /** Starts a swing; the next tick is its first. */
    public void method_6104(class_1268 hand) {
        field_6279 = 0;
        field_6252 = true;
    }

    /**
     * The swing here always lasts six ticks, while the game's length changes with haste and mining
     * fatigue.
     */
    protected void method_6119() {
        if (field_6252) {
            if (++field_6279 >= 6) {
                field_6279 = 0;
                field_6252 = false;
            }
        } else {
            field_6279 = 0;
        }
    }

    /** The hurt cooldown blocks a hit while more than half of it is left, as in the game. */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Every hit during the cooldown is refused and armor is never applied, whereas the game
        // lets a stronger hit deal its excess over the last one.
        if (method_31481() || isDead() || isInvulnerable() || field_6008 > 10) {
            return false;
        }
        method_6033(health - amount);
        field_6008 = 20;
        return true;
    }

    @Override
    public void method_5773() {
        if (field_6008 > 0) {
            field_6008--;
        }
        effects.values().removeIf(effect -> effect.tickDown() <= 0);
        method_6007();
        if (isDead()) {
            method_6108();
        }
    }

    public void method_6007() {
        method_6119();
    }

    protected void method_6108() {
        if (++deathTime >= 20) {
            method_31472();
        }
    }
}
