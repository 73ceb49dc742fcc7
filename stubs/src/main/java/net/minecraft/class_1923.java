// Stand-in for Minecraft's ChunkPos (class_1923): the 16 by 16 column a block lies in.
package net.minecraft;

public class class_1923 {
    public final int x;
    public final int z;

    public class_1923(class_2338 pos) {
        this.x = pos.method_10263() >> 4;
        this.z = pos.method_10260() >> 4;
    }

    public int method_8326() {
        return x << 4;
    }

    public int method_8328() {
        return z << 4;
    }
}
