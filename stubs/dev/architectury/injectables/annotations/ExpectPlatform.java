/* Stand-in for Architectury's ExpectPlatform: marks a method whose body the platform supplies. */
package dev.architectury.injectables.annotations;

public @interface ExpectPlatform {
    @interface Transformed {
    }
}
