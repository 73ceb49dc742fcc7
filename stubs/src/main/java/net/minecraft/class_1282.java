// Stand-in for Minecraft's DamageSource (class_1282): a damage type name and the entity that caused it.
package net.minecraft;

public record class_1282(String name, class_1297 attacker) {
}
