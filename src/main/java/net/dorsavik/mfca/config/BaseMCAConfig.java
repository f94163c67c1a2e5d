/*
 * Reads MCA's own useMCAVoices setting afresh on each call.
 */
package net.dorsavik.mfca.config;

import net.conczin.mca.Config;

public final class BaseMCAConfig {
    public static boolean useMCAVoice() {
        return Config.getInstance().useMCAVoices;
    }
}
