/*
 * Holds shared constants and starts item registration. The static initializer registers the FEMBOY
 * trait with MCA the first time MFCA is touched, which is before init runs. Every mixin tests
 * villagers against this single trait object.
 */
package net.dorsavik.mfca;

import net.conczin.mca.MCA;
import net.conczin.mca.entity.ai.Traits;
import net.minecraft.class_1761;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class MFCA {
    public static final String MOD_ID = "mfca";
    public static final Logger LOGGER = LogManager.getLogger();
    public static final Traits.Trait FEMBOY = Traits.register(MCA.locate("femboy"), 2f, 2f);
    public static final class_5321<class_1761> MCA_TAB = class_5321.method_29179(class_7923.field_44687.method_30517(), MCA.locate("mca_tab"));

    public static void init() {
        FemboyItems.init();
    }
}
