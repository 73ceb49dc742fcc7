// Stand-in for DataFixerUpper's Codec: only the unit codecs the mod builds, which decode to their one value.
package com.mojang.serialization;

import java.util.function.Supplier;

public interface Codec<A> {
    A decode();

    static <A> Codec<A> unit(A value) {
        return unit(() -> value);
    }

    static <A> Codec<A> unit(Supplier<A> value) {
        return value::get;
    }
}
