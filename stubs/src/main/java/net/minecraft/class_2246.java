// Stand-in for Minecraft's Blocks (class_2246): the vanilla blocks the mod uses, registered under minecraft ids.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = register("air", new class_2248(class_4970.class_2251.method_9637().method_9634().method_51371()));
    public static final class_2248 field_10164 = register("lava", new class_2248(class_4970.class_2251.method_9637().method_9634().method_51371()));
    public static final class_2248 field_10471 = register("end_stone", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10540 = register("obsidian", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_22423 = register("crying_obsidian", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10381 = register("coal_block", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10462 = register("end_stone_bricks", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10001 = register("end_stone_brick_wall", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10092 = register("magma_block", new class_2248(class_4970.class_2251.method_9637()));
    /**
     * A plain block with no state properties here, whereas the game's campfire has its own class
     * with lit, facing and other properties; lava, soul fire and the spawner are likewise plain
     * blocks here, each of which has its own class in the game.
     */
    public static final class_2248 field_17350 = register("campfire", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_22091 = register("basalt", new class_2465(class_4970.class_2251.method_9637()));
    public static final class_2248 field_29032 = register("smooth_basalt", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10114 = register("soul_sand", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_22090 = register("soul_soil", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_22089 = register("soul_fire", new class_2248(class_4970.class_2251.method_9637().method_9634().method_51371()));
    public static final class_2248 field_10166 = register("bone_block", new class_2465(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10255 = register("gravel", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_27165 = register("tuff", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_23869 = register("blackstone", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_23874 = register("polished_blackstone_bricks", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10260 = register("spawner", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_47336 = register("trial_spawner", new class_8960(class_4970.class_2251.method_9637()));

    private static class_2248 register(String name, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("minecraft", name), block);
    }
}
