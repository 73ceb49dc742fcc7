// Stand-in for Minecraft's Direction (class_2350) with its Axis and Type.
package net.minecraft;

public enum class_2350 {
    field_11033(0, -1, 0),
    field_11036(0, 1, 0),
    field_11043(0, 0, -1),
    field_11035(0, 0, 1),
    field_11039(-1, 0, 0),
    field_11034(1, 0, 0);

    final int offsetX;
    final int offsetY;
    final int offsetZ;

    class_2350(int offsetX, int offsetY, int offsetZ) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
    }

    private static class_2350 byOffset(int x, int y, int z) {
        for (class_2350 direction : values()) {
            if (direction.offsetX == x && direction.offsetY == y && direction.offsetZ == z) {
                return direction;
            }
        }
        throw new IllegalArgumentException();
    }

    public class_2350 method_10153() {
        return byOffset(-offsetX, -offsetY, -offsetZ);
    }

    public class_2350 method_10170() {
        if (offsetY != 0) {
            throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        }
        return byOffset(-offsetZ, 0, offsetX);
    }

    /**
     * For up or down this throws the clockwise message from method_10170, while Minecraft's
     * counterclockwise rotation throws its own message for them.
     */
    public class_2350 method_10160() {
        return method_10170().method_10153();
    }

    public class_2351 method_10166() {
        return offsetX != 0 ? class_2351.field_11048 : offsetY != 0 ? class_2351.field_11052 : class_2351.field_11051;
    }

    public enum class_2351 {
        field_11048,
        field_11052,
        field_11051
    }

    public enum class_2353 {
        field_11062(field_11043, field_11034, field_11035, field_11039),
        field_11064(field_11036, field_11033);

        private final class_2350[] directions;

        class_2353(class_2350... directions) {
            this.directions = directions;
        }

        public class_2350 method_10183(class_5819 random) {
            return directions[random.method_43048(directions.length)];
        }
    }
}
