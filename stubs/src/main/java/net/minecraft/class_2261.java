// Stand-in for Minecraft's PlantBlock (class_2261): stands only where canPlantOnTop allows its floor.
package net.minecraft;

public abstract class class_2261 extends class_2248 {
    protected class_2261(class_4970.class_2251 settings) {
        super(settings);
    }

    /** The game allows dirt-like floors and farmland here; the stand-in has none of them. */
    protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
        return false;
    }

    @Override
    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2338 down = pos.method_10074();
        return method_9695(world.method_8320(down), world, down);
    }
}
