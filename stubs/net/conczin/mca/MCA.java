/* Stand-in for MCA's main class: ids in the mca namespace. */
package net.conczin.mca;

import net.minecraft.class_2960;

public final class MCA {
    public static class_2960 locate(String path) {
        return class_2960.method_60655("mca", path);
    }
}
