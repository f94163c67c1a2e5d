/*
 * Exposes the mod loader's configuration directory to platform-independent code.
 */
package net.dorsavik.mfca.platform;

import dev.architectury.injectables.annotations.ExpectPlatform;

import java.nio.file.Path;

import net.dorsavik.mfca.platform.fabric.MFCAPlatformImpl;

public final class MFCAPlatform {
    /**
     * The body already delegates straight to the Fabric implementation below.
     */
    @ExpectPlatform
    @ExpectPlatform.Transformed
    public static Path getConfigDirectory() {return MFCAPlatformImpl.getConfigDirectory();}
}
