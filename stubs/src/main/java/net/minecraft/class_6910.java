// Stand-in for Minecraft's DensityFunction (class_6910) with NoisePos, EachApplier and DensityFunctionVisitor.
package net.minecraft;

public interface class_6910 {
    double method_40464(class_6912 pos);

    void method_40470(double[] densities, class_6911 applier);

    class_6910 method_40469(class_6915 visitor);

    double comp_377();

    double comp_378();

    class_7243<? extends class_6910> method_41062();

    interface class_6912 {
        int comp_371();

        int comp_373();
    }

    /** Gives the position of each array index; fill samples the function there. */
    interface class_6911 {
        class_6912 method_40477(int index);

        default void method_40478(double[] densities, class_6910 function) {
            for (int i = 0; i < densities.length; i++) {
                densities[i] = function.method_40464(method_40477(i));
            }
        }
    }

    interface class_6915 {
        class_6910 apply(class_6910 function);
    }
}
