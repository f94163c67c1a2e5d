/* Stand-in for Minecraft's ServerPlayerEntity: keeps the last message it was sent. */
package net.minecraft;

public class class_3222 {
    public class_2561 message;
    public boolean overlay;

    public void method_7353(class_2561 message, boolean overlay) {
        this.message = message;
        this.overlay = overlay;
    }
}
