/* Stand-in for MCA's sounds: the ones the mod names, each with its own id. */
package net.conczin.mca.registry;

import net.conczin.mca.MCA;
import net.minecraft.class_3414;

public final class SoundsMCA {
    public static final class_3414 VILLAGER_BABY_LAUGH = sound("villager.baby.laugh");
    public static final class_3414 VILLAGER_FEMALE_SCREAM = sound("villager.female.scream");
    public static final class_3414 VILLAGER_FEMALE_SURPRISE = sound("villager.female.surprise");
    public static final class_3414 VILLAGER_FEMALE_SNORE = sound("villager.female.snore");
    public static final class_3414 VILLAGER_FEMALE_COUGH = sound("villager.female.cough");
    public static final class_3414 VILLAGER_FEMALE_SIRBEN = sound("villager.female.sirben");
    public static final class_3414 VILLAGER_FEMALE_HURT = sound("villager.female.hurt");
    public static final class_3414 VILLAGER_FEMALE_GREET = sound("villager.female.greet");
    public static final class_3414 VILLAGER_FEMALE_YES = sound("villager.female.yes");
    public static final class_3414 VILLAGER_FEMALE_NO = sound("villager.female.no");
    public static final class_3414 VILLAGER_FEMALE_CELEBRATE = sound("villager.female.celebrate");
    public static final class_3414 SILENT = sound("silent");

    private static class_3414 sound(String path) {
        return new class_3414(MCA.locate(path));
    }
}
