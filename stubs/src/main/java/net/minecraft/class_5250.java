// Stand-in for Minecraft's MutableText (class_5250): a literal, or a key resolved through the language files.
package net.minecraft;

public class class_5250 implements class_2561 {
    private final String literal;
    private final String key;

    class_5250(String literal, String key) {
        this.literal = literal;
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    @Override
    public String getString() {
        return literal != null ? literal : class_2477.get(key);
    }

    @Override
    public String toString() {
        return getString();
    }
}
