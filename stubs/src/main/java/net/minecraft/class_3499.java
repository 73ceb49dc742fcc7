// Stand-in for Minecraft's StructureTemplate (class_3499): only its StructureBlockInfo record.
package net.minecraft;

public class class_3499 {
    public record class_3501(class_2338 comp_1341, class_2680 comp_1342, class_2487 comp_1343) {
    }
}
