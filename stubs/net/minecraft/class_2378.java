// Stand-in for Minecraft's Registry.
package net.minecraft;

import java.util.*;

public class class_2378<T> {
    public static final List<class_2378<?>> ALL = new ArrayList<>();
    public String name;
    public Map<class_2960, T> entries = new LinkedHashMap<>();

    public class_2378(String name) {
        this.name = name;
        ALL.add(this);
    }

    /**
     * Searches all registries by identity; Minecraft looks up one.
     */
    public static class_2960 key(Object value) {
        for (class_2378<?> registry : ALL)
            for (Map.Entry<class_2960, ?> entry : registry.entries.entrySet())
                if (entry.getValue() == value) return entry.getKey();
        return null;
    }
}
