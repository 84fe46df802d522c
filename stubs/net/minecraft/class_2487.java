// Stand-in for Minecraft's NbtCompound.
package net.minecraft;

import java.util.*;

public class class_2487 {
    final Map<String, Object> values = new HashMap<>();

    public void method_10556(String key, boolean value) { values.put(key, value); }
    public void method_10569(String key, int value) { values.put(key, value); }
    public Optional<Boolean> method_10577(String key) { return get(key, Boolean.class); }
    public Optional<Integer> method_10550(String key) { return get(key, Integer.class); }

    private <T> Optional<T> get(String key, Class<T> type) {
        // Other value types read as empty; Minecraft converts between numeric tags.
        return Optional.ofNullable(values.get(key)).filter(type::isInstance).map(type::cast);
    }
}
