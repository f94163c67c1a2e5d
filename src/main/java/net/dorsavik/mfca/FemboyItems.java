/*
 * Gathers MFCA's item registrations in one deferred register under the mfca namespace and submits
 * them all when init runs.
 */
package net.dorsavik.mfca;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import java.util.function.Supplier;

import net.dorsavik.mfca.item.TwentyDollars;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_7924;

public final class FemboyItems {
    /**
     * Entries added here are only recorded; none reaches the game registry until init calls
     * ITEMS.register().
     */
    private static DeferredRegister<class_1792> ITEMS = DeferredRegister.create(MFCA.MOD_ID, class_7924.field_41197);

    /**
     * Registered during class initialization, so it is queued as soon as FemboyItems is first
     * touched.
     */
    public static final RegistrySupplier<class_1792> TWENTY_DOLLARS = register("twenty_dollars", () -> new TwentyDollars(new class_1792.class_1793().arch$tab(MFCA.MCA_TAB)));

    static RegistrySupplier<class_1792> register(String name,
                                                     Supplier<class_1792> item) {
        return ITEMS.register(class_2960.method_60655(MFCA.MOD_ID, name), item);
    }
    public static void init() {
        ITEMS.register();
    }
}
