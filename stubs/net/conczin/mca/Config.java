/* Stand-in for MCA's config: one shared instance with MCA's voices on by default. */
package net.conczin.mca;

public class Config {
    private static final Config INSTANCE = new Config();

    public boolean useMCAVoices = true;

    public static Config getInstance() {
        return INSTANCE;
    }
}
