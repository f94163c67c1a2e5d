/* Stand-in for MCA's villager editor request: hair and clothes that do not fit the villager's gender fall back. */
package net.conczin.mca.network.c2s;

import java.util.function.Predicate;

import net.minecraft.class_1297;
import net.minecraft.class_2487;

public class VillagerEditorSyncRequest {
    public void sanitizeVisualIdentifiers(class_1297 entity, class_2487 villagerData, class_2487 fallback) {
        Predicate<String> fitsGender = id -> id.startsWith(villagerData.method_10558("gender") + "_");
        clearInvalidIdentifier(villagerData, fallback, "hair", fitsGender);
        clearInvalidIdentifier(villagerData, fallback, "clothes", fitsGender);
    }

    void clearInvalidIdentifier(class_2487 villagerData, class_2487 fallback, String key, Predicate<String> validator) {
        if (!validator.test(villagerData.method_10558(key)))
            villagerData.method_10582(key, fallback.method_10558(key));
    }
}
