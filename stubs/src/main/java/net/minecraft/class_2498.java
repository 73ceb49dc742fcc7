// Stand-in for Minecraft's BlockSoundGroup (class_2498): a named group of block sounds.
package net.minecraft;

/**
 * Keeps only a name; Minecraft's group holds volume, pitch and its sound events.
 */
public class class_2498 {
    public static final class_2498 field_11544 = new class_2498("stone");
    public static final class_2498 field_11547 = new class_2498("wood");
    public static final class_2498 field_11535 = new class_2498("grass");
    public static final class_2498 field_11537 = new class_2498("glass");
    public static final class_2498 field_27197 = new class_2498("amethyst_block");
    private final String name;

    private class_2498(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
