/*
 * Declares the standalone items as static fields registered in field_41178 under justthebeginning
 * identifiers when the class loads, while block items come from ModBlocks. THE_END is a
 * TheEndWeaponItem whose settings add method_24359, and initialize exists only to trigger loading.
 */
package com.zentedor.justthebeginning.item;

import com.zentedor.justthebeginning.JustTheBeginning;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItems {

    public static final class_1792 RAW_VOIDSTONE = registerItem("raw_voidstone",
            new class_1792(new class_1792.class_1793()));
    public static final class_1792 THE_END = registerItem("the_end",
            new TheEndWeaponItem(new class_1792.class_1793().method_24359()));

    private static class_1792 registerItem(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(JustTheBeginning.MOD_ID, name), item);
    }

    public static void initialize() {
    }
}
