/*
 * Adds a three-stage boss routine to class_1510 by running extra logic at the tail of each
 * method_6007 call. Health as a fraction of the maximum picks the stage: normal above 0.5, enraged
 * at or below 0.5, desperate at or below 0.2. Each stage is entered once and latched in a boolean
 * field. The flags then set the intervals and sizes of repeating attacks driven by three tick
 * counters: mite swarms near the nearest player in every stage, fireball volleys once enraged, and
 * falling projectiles once desperate. A second injection at the tail of method_6108 spawns a
 * class_1542 holding a ModItems.THE_END stack when method_31481 is true.
 */
package com.zentedor.justthebeginning.mixin;

import com.zentedor.justthebeginning.item.ModItems;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1510;
import net.minecraft.class_1542;
import net.minecraft.class_1559;
import net.minecraft.class_1657;
import net.minecraft.class_1670;
import net.minecraft.class_1674;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1510.class)
public abstract class EnderDragonEntityMixin {

    /**
     * Keeps its value across stage changes, so a lower threshold can fire at once: if it reads 350
     * when the desperate stage begins, the increment makes it 351, past the new 100 limit, and a
     * swarm spawns that same tick.
     */
    @Unique private int swarmTimer = 0;
    @Unique private int fireballBarrageTimer = 0;
    @Unique private int meteorShowerTimer = 0;
    /**
     * Nothing here sets the stage flags back to false, so an entered stage stays in effect even if
     * health later rises above its threshold.
     */
    @Unique private boolean isEnraged = false;
    @Unique private boolean isDesperate = false;

    @Inject(method = "method_6007", at = @At("TAIL"))
    private void onTickMovement(CallbackInfo ci) {
        class_1510 dragon = (class_1510) (Object) this;
        class_1937 world = dragon.method_37908();
        
        if (!world.method_8608() && dragon.method_5805()) {
            // Ratio of method_6032 to method_6063; for example 100 of 200 gives 0.5, which already
            // counts as enraged because the tests use <=. A single hit taking it from 0.6 to 0.15
            // triggers both stage blocks in the same tick, enraged first.
            float healthPercentage = dragon.method_6032() / dragon.method_6063();
            
            // Enraged phase at half health: push nearby players away once
            if (healthPercentage <= 0.5f && !isEnraged) {
                isEnraged = true;
                if (world instanceof class_3218 serverWorld) {
                    serverWorld.method_14199(class_2398.field_11221, dragon.method_23317(), dragon.method_23318(), dragon.method_23321(), 10, 5.0, 5.0, 5.0, 0.0);
                }
                for (class_1657 player : world.method_18456()) {
                    if (player.method_5739(dragon) < 150.0) {
                        // Only the x and z of this length-5 vector reach method_5762, with a fixed
                        // 2.0 as the y argument, so the vertical part of the push does not depend
                        // on the height difference.
                        class_243 dir = player.method_19538().method_1020(dragon.method_19538()).method_1029().method_1021(5.0);
                        player.method_5762(dir.field_1352, 2.0, dir.field_1350);
                        player.field_6037 = true;
                        player.method_6092(new class_1293(class_1294.field_5916, 200, 0));
                    }
                }
            }
            
            // Desperate phase at a fifth of health: debuff nearby players once
            if (healthPercentage <= 0.2f && !isDesperate) {
                isDesperate = true;
                for (class_1657 player : world.method_18456()) {
                    if (player.method_5739(dragon) < 150.0) {
                        // All three effects last 300 ticks; the third uses amplifier 1 and the
                        // other two amplifier 0.
                        player.method_6092(new class_1293(class_1294.field_5919, 300, 0));
                        player.method_6092(new class_1293(class_1294.field_38092, 300, 0));
                        player.method_6092(new class_1293(class_1294.field_5909, 300, 1));
                    }
                }
            }
            
            // Runs on every tick while enraged, so these bursts are continuous, unlike the
            // one-time bursts at the stage transitions.
            if (isEnraged && world instanceof class_3218 serverWorld) {
                serverWorld.method_14199(class_2398.field_11240, dragon.method_23317(), dragon.method_23318(), dragon.method_23321(), 15, 3.0, 3.0, 3.0, 0.1);
                if (isDesperate) {
                    serverWorld.method_14199(class_2398.field_22246, dragon.method_23317(), dragon.method_23318(), dragon.method_23321(), 20, 4.0, 4.0, 4.0, 0.2);
                    serverWorld.method_14199(class_2398.field_11216, dragon.method_23317(), dragon.method_23318(), dragon.method_23321(), 10, 2.0, 2.0, 2.0, 0.1);
                }
            }
            
            swarmTimer++;
            // The swarm interval falls from 400 to 200 to 100 ticks as the stages advance, and the
            // loop below spawns 3, 6 or 8 mites per swarm to match.
            int swarmThreshold = isDesperate ? 100 : (isEnraged ? 200 : 400);
            if (swarmTimer >= swarmThreshold) {
                swarmTimer = 0;
                class_1657 target = world.method_18459(dragon.method_23317(), dragon.method_23318(), dragon.method_23321(), 150.0, false);
                if (target != null) {
                    for (int i = 0; i < (isDesperate ? 8 : (isEnraged ? 6 : 3)); i++) {
                        class_1559 mite = class_1299.field_6128.method_5883(world);
                        if (mite != null) {
                            // Each axis offset is (r - 0.5) * 16, so r = 0.75 puts a mite 4 blocks
                            // to one side of the target and r = 0.1 puts it 6.4 blocks to the
                            // other; every mite starts one block above the target's y.
                            double offsetX = (world.field_9229.method_43058() - 0.5) * 16.0;
                            double offsetZ = (world.field_9229.method_43058() - 0.5) * 16.0;
                            mite.method_24203(target.method_23317() + offsetX, target.method_23318() + 1.0, target.method_23321() + offsetZ);
                            // Three attributes get base values 0.4, 20.0 and 4.0, then method_6033
                            // sets 20.0 to match the second; all of this happens before
                            // method_8649 adds the mite to the world.
                            mite.method_5996(class_5134.field_23719).method_6192(0.4);
                            mite.method_5996(class_5134.field_23716).method_6192(20.0);
                            mite.method_5996(class_5134.field_23721).method_6192(4.0);
                            mite.method_6033(20.0F);
                            world.method_8649(mite);
                            if (world instanceof class_3218 serverWorld) {
                                serverWorld.method_14199(class_2398.field_11214, mite.method_23317(), mite.method_23318(), mite.method_23321(), 30, 0.5, 0.5, 0.5, 0.2);
                            }
                        }
                    }
                }
            }
            
            if (isEnraged) {
                fireballBarrageTimer++;
                // The volley interval is 80 ticks while enraged and 50 once desperate; this
                // counter advances only while isEnraged is true.
                if (fireballBarrageTimer >= (isDesperate ? 50 : 80)) {
                    fireballBarrageTimer = 0;
                    class_1657 target = world.method_18459(dragon.method_23317(), dragon.method_23318(), dragon.method_23321(), 100.0, false);
                    if (target != null) {
                        // Volleys start at the position of dragon.field_7017 rather than the
                        // dragon's own, and aim at the target's mid-height: its y plus half of
                        // method_17682.
                        class_243 headPos = dragon.field_7017.method_19538();
                        class_243 dir = target.method_19538().method_1031(0, target.method_17682() / 2.0F, 0).method_1020(headPos).method_1029();
                        // Three fireballs fanned out around the aim direction
                        for (int i = -1; i <= 1; i++) {
                            // i of -1, 0 and 1 gives angles of -PI/8, 0 and PI/8 radians, 22.5
                            // degrees either side of the aim, which are passed to method_1024.
                            class_243 spreadDir = dir.method_1024((float) (i * Math.PI / 8.0));
                            class_1670 fireball = new class_1670(world, dragon, spreadDir);
                            // After construction, each fireball is moved to one block below the
                            // head point, so all three share one start.
                            fireball.method_5814(headPos.field_1352, headPos.field_1351 - 1.0, headPos.field_1350);
                            world.method_8649(fireball);
                        }
                    }
                }
            }
            
            if (isDesperate) {
                meteorShowerTimer++;
                // Every 30 ticks while desperate, one projectile spawns 30 blocks above a point
                // within 10 blocks per axis of the target; r = 0.3 gives an offset of (0.3 - 0.5)
                // * 20 = -4.
                if (meteorShowerTimer >= 30) {
                    meteorShowerTimer = 0;
                    class_1657 target = world.method_18459(dragon.method_23317(), dragon.method_23318(), dragon.method_23321(), 150.0, false);
                    if (target != null) {
                        double offsetX = (world.field_9229.method_43058() - 0.5) * 20.0;
                        double offsetZ = (world.field_9229.method_43058() - 0.5) * 20.0;
                        
                        class_1674 meteor = class_1299.field_6066.method_5883(world);
                        if (meteor != null) {
                            // The dragon is passed to method_7432 before the projectile is placed,
                            // and method_18800 receives a fixed (0, -2, 0) with no horizontal
                            // part.
                            meteor.method_7432(dragon);
                            meteor.method_5808(target.method_23317() + offsetX, target.method_23318() + 30.0, target.method_23321() + offsetZ, 0.0f, 90.0f);
                            meteor.method_18800(0.0, -2.0, 0.0);
                            world.method_8649(meteor);
                            
                            if (world instanceof class_3218 serverWorld) {
                                serverWorld.method_14199(class_2398.field_11240, meteor.method_23317(), meteor.method_23318(), meteor.method_23321(), 50, 2.0, 2.0, 2.0, 0.1);
                            }
                        }
                    }
                }
            }
        }
    }

    @Inject(method = "method_6108", at = @At("TAIL"))
    private void onUpdatePostDeath(CallbackInfo ci) {
        class_1510 dragon = (class_1510) (Object) this;
        // The item entity is created at the dragon's coordinates, and method_5684(true) is applied
        // before method_8649 adds it to the world.
        if (dragon.method_31481() && !dragon.method_37908().method_8608()) {
            class_1542 item = new class_1542(dragon.method_37908(), dragon.method_23317(), dragon.method_23318(), dragon.method_23321(), new class_1799(ModItems.THE_END));
            item.method_5684(true);
            dragon.method_37908().method_8649(item);
        }
    }
}
