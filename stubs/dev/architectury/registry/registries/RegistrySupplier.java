// Stand-in for Architectury's RegistrySupplier.
package dev.architectury.registry.registries;

import java.util.function.Supplier;

public class RegistrySupplier<T> implements Supplier<T> {
    Supplier<? extends T> factory;
    T value;

    RegistrySupplier(Supplier<? extends T> factory) { this.factory = factory; }

    T make() { return value = factory.get(); }

    public T get() { return value; }
}
