// Stand-in for Minecraft's GenerationStep (class_2893): the feature steps the mod uses, in the game's order.
package net.minecraft;

public class class_2893 {
    public enum class_2895 {
        field_13171,
        field_13173,
        field_13177,
        field_13178
    }
}
