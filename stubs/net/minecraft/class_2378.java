/* Stand-in for Minecraft's Registry, known by its key (method_30517). */
package net.minecraft;

public record class_2378<T>(class_5321<class_2378<T>> method_30517) {
}
