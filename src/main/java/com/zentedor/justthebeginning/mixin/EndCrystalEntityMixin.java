/*
 * Hooks two methods of class_1511 through mixin injections. At the head of every method_5773 call,
 * the crystal counts qualifying ticks in lightningTimer. On every 150th one it spawns a field_6112
 * entity at the nearest player within 40 blocks, with a particle burst there. At the head of every
 * method_5643 call it emits two particle bursts around the crystal; nothing is cancelled, so the
 * original method still runs afterwards. The two handlers share no state.
 */
package com.zentedor.justthebeginning.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1511;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1511.class)
public abstract class EndCrystalEntityMixin {
    
    @Unique
    private int lightningTimer = 0;
    
    @Inject(method = "method_5773", at = @At("HEAD"))
    private void onTick(CallbackInfo ci) {
        class_1511 crystal = (class_1511) (Object) this;
        class_1937 world = crystal.method_37908();
        
        // Crystals in the End periodically strike the nearest player with lightning
        if (!world.method_8608() && world.method_27983() == class_1937.field_25181) {
            lightningTimer++;
            // The counter climbs 1 to 150 and is reset before the player search, so a strike is
            // tried once per 150 qualifying ticks, and an area with no player still waits another
            // full 150 ticks.
            if (lightningTimer >= 150) {
                lightningTimer = 0;
                // Searches from the crystal's coordinates with radius 40.0; a null result skips
                // spawning for this cycle.
                class_1657 nearestPlayer = world.method_18459(crystal.method_23317(), crystal.method_23318(), crystal.method_23321(), 40.0, false);
                
                if (nearestPlayer != null) {
                    class_1538 lightning = class_1299.field_6112.method_5883(world);
                    if (lightning != null) {
                        lightning.method_24203(nearestPlayer.method_23317(), nearestPlayer.method_23318(), nearestPlayer.method_23321());
                        world.method_8649(lightning);
                        
                        // The pattern both tests and casts, so the 50 particles, spread 1.0 per
                        // axis one block above the player's y, are sent only when the world is a
                        // class_3218.
                        if (world instanceof class_3218 serverWorld) {
                            serverWorld.method_14199(class_2398.field_11207, nearestPlayer.method_23317(), nearestPlayer.method_23318() + 1.0, nearestPlayer.method_23321(), 50, 1.0, 1.0, 1.0, 0.1);
                        }
                    }
                }
            }
        }
    }
    
    @Inject(method = "method_5643", at = @At("HEAD"))
    private void onDamage(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        class_1511 crystal = (class_1511) (Object) this;
        class_1937 world = crystal.method_37908();
        
        // Particles are skipped once method_31481 is true for the crystal; otherwise 500 particles
        // at spread 4.0 and speed 0.3 plus 5 of field_11221 appear, both one block above the
        // crystal.
        if (!world.method_8608() && !crystal.method_31481()) {
            if (world instanceof class_3218 serverWorld) {
                serverWorld.method_14199(class_2398.field_11216, crystal.method_23317(), crystal.method_23318() + 1.0, crystal.method_23321(), 500, 4.0, 4.0, 4.0, 0.3);
                serverWorld.method_14199(class_2398.field_11221, crystal.method_23317(), crystal.method_23318() + 1.0, crystal.method_23321(), 5, 1.0, 1.0, 1.0, 0.0);
            }
        }
    }
}
