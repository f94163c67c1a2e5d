/* Stand-in for Minecraft's SpawnReason. */
package net.minecraft;

public interface class_3730 {
}
