// Stand-in for Minecraft's AbstractBlock (class_4970) and its Settings and OffsetType.
package net.minecraft;

import java.util.function.ToIntFunction;

public abstract class class_4970 {
    protected final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    /** Whether the block may stand at pos; plants override it. */
    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        return true;
    }

    public enum class_2250 {
        NONE,
        field_10657,
        XYZ
    }

    public static class class_2251 {
        float hardness;
        float resistance;
        class_2498 sounds = class_2498.field_11544;
        ToIntFunction<class_2680> luminance = state -> 0;
        boolean collidable = true;
        boolean toolRequired;
        boolean replaceable;
        class_2250 offsetType = class_2250.NONE;
        class_3619 pistonBehavior = class_3619.NORMAL;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        /**
         * Copies only the nine fields this stub keeps; Minecraft's copy also carries settings it
         * lacks, such as the map color.
         */
        public static class_2251 method_9630(class_4970 block) {
            class_2251 from = block.settings;
            class_2251 copy = new class_2251();
            copy.hardness = from.hardness;
            copy.resistance = from.resistance;
            copy.sounds = from.sounds;
            copy.luminance = from.luminance;
            copy.collidable = from.collidable;
            copy.toolRequired = from.toolRequired;
            copy.replaceable = from.replaceable;
            copy.offsetType = from.offsetType;
            copy.pistonBehavior = from.pistonBehavior;
            return copy;
        }

        public class_2251 method_9629(float hardness, float resistance) {
            this.hardness = hardness;
            this.resistance = Math.max(0.0F, resistance);
            return this;
        }

        public class_2251 method_9632(float strength) {
            return method_9629(strength, strength);
        }

        public class_2251 method_9618() {
            return method_9632(0.0F);
        }

        public class_2251 method_9626(class_2498 sounds) {
            this.sounds = sounds;
            return this;
        }

        public class_2251 method_9631(ToIntFunction<class_2680> luminance) {
            this.luminance = luminance;
            return this;
        }

        /**
         * Clears only collision; Minecraft's noCollision also clears the opaque flag.
         */
        public class_2251 method_9634() {
            this.collidable = false;
            return this;
        }

        /**
         * Returns the settings unchanged, whereas Minecraft's nonOpaque clears an opaque flag that
         * this stub does not keep.
         */
        public class_2251 method_22488() {
            return this;
        }

        public class_2251 method_29292() {
            this.toolRequired = true;
            return this;
        }

        public class_2251 method_49229(class_2250 offsetType) {
            this.offsetType = offsetType;
            return this;
        }

        public class_2251 method_50012(class_3619 pistonBehavior) {
            this.pistonBehavior = pistonBehavior;
            return this;
        }

        public class_2251 method_51371() {
            this.replaceable = true;
            return this;
        }
    }
}
