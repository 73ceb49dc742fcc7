// Stand-in for Minecraft's TrialSpawnerState (class_8967).
package net.minecraft;

public enum class_8967 {
    INACTIVE,
    field_47384,
    ACTIVE,
    WAITING_FOR_REWARD_EJECTION,
    EJECTING_REWARD,
    COOLDOWN
}
