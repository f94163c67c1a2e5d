/* Stand-in for Architectury's RegistrySupplier: the entry once its DeferredRegister has registered it. */
package dev.architectury.registry.registries;

import java.util.Objects;
import java.util.function.Supplier;

public class RegistrySupplier<T> implements Supplier<T> {
    final Supplier<T> supplier;
    T value;

    RegistrySupplier(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    @Override
    public T get() {
        return Objects.requireNonNull(value, "not registered yet");
    }
}
