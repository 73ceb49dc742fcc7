/*
 * Maps a position to a value from 0 to 1 by its distance from the origin in the plane of comp_371
 * and comp_373: 0 inside 1000, 1 past 1500, a straight ramp between. It keeps no state, so one
 * INSTANCE serves every caller, and MAP_CODEC (MapCodec.unit) returns that instance on every
 * decode.
 */
package com.zentedor.justthebeginning.world;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_6910;
import net.minecraft.class_7243;

public class DistanceMaskDensityFunction implements class_6910
{
    public static final DistanceMaskDensityFunction INSTANCE = new DistanceMaskDensityFunction();
    public static final MapCodec<DistanceMaskDensityFunction> MAP_CODEC = MapCodec.unit(INSTANCE);
    public static final class_7243<DistanceMaskDensityFunction> CODEC_HOLDER = class_7243.method_42116(MAP_CODEC);

    private DistanceMaskDensityFunction()
    {
    }

    @Override
    public double method_40464(class_6910.class_6912 pos)
    {
        // The squared distance is compared first so that Math.sqrt runs only inside the ramp, and
        // the cast makes each product a double.
        double distSq = (double)pos.comp_371() * pos.comp_371() + (double)pos.comp_373() * pos.comp_373();
        if (distSq < 1_000_000) // 1000 blocks squared
        {
            return 0.0;
        }
        else if (distSq > 2_250_000) // 1500 blocks squared
        {
            return 1.0;
        }
        else
        {
            double dist = Math.sqrt(distSq);
            // At distance 1200 this gives (1200 - 1000) / 500 = 0.4, and the ends meet the
            // branches above at exactly 0 and 1.
            return (dist - 1000.0) / 500.0;
        }
    }

    @Override
    public void method_40470(double[] densities, class_6910.class_6911 applier)
    {
        applier.method_40478(densities, this);
    }

    @Override
    public class_6910 method_40469(class_6910.class_6915 visitor)
    {
        return visitor.apply(this);
    }

    @Override
    public double comp_377()
    {
        return 0.0;
    }

    @Override
    public double comp_378()
    {
        return 1.0;
    }

    @Override
    public class_7243<? extends class_6910> method_41062()
    {
        return CODEC_HOLDER;
    }
}
