// Stand-in for Minecraft's StatusEffects (class_1294): the effects the mod gives.
package net.minecraft;

public class class_1294 {
    public static final class_6880<class_1291> field_5909 = class_6880.of(new class_1291("slowness"));
    public static final class_6880<class_1291> field_5916 = class_6880.of(new class_1291("nausea"));
    public static final class_6880<class_1291> field_5919 = class_6880.of(new class_1291("blindness"));
    public static final class_6880<class_1291> field_38092 = class_6880.of(new class_1291("darkness"));
}
