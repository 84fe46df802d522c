// Stand-in for Minecraft's Registry.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    private final Map<class_2960, T> entries = new LinkedHashMap<>();

    /**
     * Never frozen, unlike Minecraft's registries, which reject late registrations.
     */
    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        if (registry.entries.putIfAbsent(key.value(), entry) != null) throw new IllegalStateException("Duplicate key " + key.value());
        return entry;
    }

    public T method_63535(class_2960 id) { return entries.get(id); }
}
