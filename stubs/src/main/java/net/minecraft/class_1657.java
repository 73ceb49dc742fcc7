// Stand-in for Minecraft's PlayerEntity (class_1657): action-bar messages and an attack as the game makes it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1657 extends class_1309 {
    private final List<class_2561> overlayMessages = new ArrayList<>();

    protected class_1657(class_1937 world) {
        super(world, 1.8F, 20.0, 0.1, 1.0);
    }

    @Override
    public void method_5773() {
        super.method_5773();
    }

    public void method_7353(class_2561 message, boolean overlay) {
        if (overlay) {
            overlayMessages.add(message);
        }
    }

    public List<class_2561> getOverlayMessages() {
        return overlayMessages;
    }

    /** Swings, deals the base damage plus the held item's, then lets the item act on the hit. */
    public void method_7324(class_1297 target) {
        method_6104(class_1268.field_5808);
        class_1799 stack = method_6047();
        float damage = (float) (method_5996(class_5134.field_23721).method_6201() + (stack.isEmpty() ? 0.0 : stack.method_7909().getAttackDamage()));
        if (target.method_5643(method_48923().method_48802(this), damage) && target instanceof class_1309 living
                && !stack.isEmpty() && !method_37908().method_8608()
                && stack.method_7909().method_7873(stack, living, this)) {
            stack.method_7909().postDamageEntity(stack, living, this);
        }
    }
}
