/* Stand-in for Minecraft's Entity: its random and the sounds it played. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1297 {
    public final List<class_3414> played = new ArrayList<>();
    private final class_5819 random = new class_5819();

    public class_5819 method_59922() {
        return random;
    }

    public void method_43077(class_3414 sound) {
        played.add(sound);
    }
}
