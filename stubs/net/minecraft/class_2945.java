// Stand-in for Minecraft's DataTracker.
package net.minecraft;

import java.util.HashMap;

public class class_2945 extends HashMap<class_2940<?>, Object> {
    /**
     * Owner is ignored; Minecraft numbers keys per entity class.
     */
    public static <T> class_2940<T> method_12791(Class<? extends class_1297> owner, class_2943<T> handler) { return new class_2940<>(); }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> key) { return (T) get(key); }

    public <T> void method_12778(class_2940<T> key, T value) { put(key, value); }

    public static class class_9222 {
        final class_2945 tracker = new class_2945();

        public <T> class_9222 method_56912(class_2940<T> key, T value) { tracker.put(key, value); return this; }
    }
}
