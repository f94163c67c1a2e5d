/* Stand-in for Architectury's DeferredRegister: queues entries and creates them all when register() runs. */
package dev.architectury.registry.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;

public class DeferredRegister<T> {
    private final List<RegistrySupplier<T>> entries = new ArrayList<>();

    /**
     * Ignores both arguments, unlike Architectury, whose register is bound to that mod and
     * registry.
     */
    public static <T> DeferredRegister<T> create(String modId, class_5321<class_2378<T>> registry) {
        return new DeferredRegister<>();
    }

    public RegistrySupplier<T> register(class_2960 id, Supplier<T> supplier) {
        RegistrySupplier<T> entry = new RegistrySupplier<>(supplier);
        entries.add(entry);
        return entry;
    }

    public void register() {
        for (RegistrySupplier<T> entry : entries)
            entry.value = entry.supplier.get();
    }
}
