// Stand-in for Architectury's DeferredRegister.
package dev.architectury.registry.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.*;

public record DeferredRegister<T>(String modId, class_2378<T> registry, Map<class_2960, RegistrySupplier<? extends T>> entries) {

    public static <T> DeferredRegister<T> create(String modId, class_2378<T> registry) { return new DeferredRegister<>(modId, registry, new LinkedHashMap<>()); }

    public <R extends T> RegistrySupplier<R> register(String id, Supplier<? extends R> supplier) { return register(new class_2960(modId, id), supplier); }

    public <R extends T> RegistrySupplier<R> register(class_2960 id, Supplier<? extends R> supplier) {
        RegistrySupplier<R> entry = new RegistrySupplier<>(supplier);
        entries.put(id, entry);
        return entry;
    }

    public void register() { entries.forEach((id, entry) -> registry.entries.put(id, entry.make())); }
}
