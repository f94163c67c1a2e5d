/* Stand-in for MCA's sounds: the ones the mod names, each with its own id. */
package net.conczin.mca.registry;

import net.conczin.mca.MCA;
import net.minecraft.class_3414;

public final class SoundsMCA {
    public static final class_3414 VILLAGER_BABY_LAUGH = sound("villager.baby.laugh");
    public static final class_3414 VILLAGER_FEMALE_SCREAM = female("scream");
    public static final class_3414 VILLAGER_FEMALE_SURPRISE = female("surprise");
    public static final class_3414 VILLAGER_FEMALE_SNORE = female("snore");
    public static final class_3414 VILLAGER_FEMALE_COUGH = female("cough");
    public static final class_3414 VILLAGER_FEMALE_SIRBEN = female("sirben");
    public static final class_3414 VILLAGER_FEMALE_HURT = female("hurt");
    public static final class_3414 VILLAGER_FEMALE_GREET = female("greet");
    public static final class_3414 VILLAGER_FEMALE_YES = female("yes");
    public static final class_3414 VILLAGER_FEMALE_NO = female("no");
    public static final class_3414 VILLAGER_FEMALE_CELEBRATE = female("celebrate");
    public static final class_3414 SILENT = sound("silent");

    private static class_3414 female(String line) {
        return sound("villager.female." + line);
    }

    /**
     * Builds the sound without registering it, unlike MCA, which registers each of its sounds.
     */
    private static class_3414 sound(String path) {
        return new class_3414(MCA.locate(path));
    }
}
