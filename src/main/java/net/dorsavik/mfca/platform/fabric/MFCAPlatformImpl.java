/*
 * Supplies the Fabric side of the configuration directory lookup, answered by the running Fabric
 * loader.
 */
package net.dorsavik.mfca.platform.fabric;

import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class MFCAPlatformImpl {
    public static Path getConfigDirectory() {return FabricLoader.getInstance().getConfigDir();}
}
