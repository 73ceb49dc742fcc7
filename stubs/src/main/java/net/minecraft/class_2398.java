// Stand-in for Minecraft's ParticleTypes (class_2398): the particles the mod shows.
package net.minecraft;

/**
 * None of these is entered in a registry here, unlike the game's particle types, which are
 * registered.
 */
public class class_2398 {
    public static final class_2400 field_11207 = new class_2400("end_rod");
    public static final class_2400 field_11208 = new class_2400("enchanted_hit");
    public static final class_2400 field_11214 = new class_2400("portal");
    public static final class_2400 field_11216 = new class_2400("dragon_breath");
    public static final class_2400 field_11221 = new class_2400("explosion_emitter");
    public static final class_2400 field_11240 = new class_2400("flame");
    public static final class_2400 field_22246 = new class_2400("soul_fire_flame");
    public static final class_2400 field_38908 = new class_2400("sonic_boom");
}
