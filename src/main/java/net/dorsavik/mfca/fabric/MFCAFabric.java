/*
 * Fabric entry point: registers the trait and items through MFCA.init, then loads the config.
 */
package net.dorsavik.mfca.fabric;

import net.dorsavik.mfca.MFCA;
import net.dorsavik.mfca.config.MFCAConfigManager;
import net.fabricmc.api.ModInitializer;

public class MFCAFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        MFCA.init();
        MFCAConfigManager.init();
    }
}
