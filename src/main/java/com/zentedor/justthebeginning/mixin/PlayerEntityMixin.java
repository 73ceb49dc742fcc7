/*
 * After each run of class_1657.method_5773, on the side where method_8608 is false, checks whether
 * the item from method_6047 is ModItems.THE_END. It calls TheEndWeaponItem.checkMiss with the
 * player only when field_6252 is set and field_6279 equals 1.
 */
package com.zentedor.justthebeginning.mixin;

import com.zentedor.justthebeginning.item.ModItems;
import com.zentedor.justthebeginning.item.TheEndWeaponItem;

import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public class PlayerEntityMixin {
    @Inject(method = "method_5773", at = @At("TAIL"))
    private void onTick(CallbackInfo ci) {
        class_1657 player = (class_1657) (Object)this;
        // The == test compares against the single ModItems.THE_END instance, so any other held
        // item skips the check entirely.
        if (!player.method_37908().method_8608() && player.method_6047().method_7909() == ModItems.THE_END) {
            // First tick of a swing with the weapon
            if (player.field_6252 && player.field_6279 == 1) {
                TheEndWeaponItem.checkMiss(player);
            }
        }
    }
}
