// Stand-in for Minecraft's TrialSpawnerBlock (class_8960): a block with the trial spawner state property.
package net.minecraft;

public class class_8960 extends class_2248 {
    public static final class_2754<class_8967> field_47349 = class_2754.of("trial_spawner_state", class_8967.class);

    public class_8960(class_4970.class_2251 settings) {
        super(settings);
        addProperty(field_47349, class_8967.INACTIVE);
    }
}
