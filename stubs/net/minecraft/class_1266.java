/* Stand-in for Minecraft's LocalDifficulty. */
package net.minecraft;

public interface class_1266 {
}
