// Stand-in for Fabric API's EntityRendererRegistry.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.*;
import java.util.function.Function;
import net.minecraft.*;

public final class EntityRendererRegistry {
    /**
     * Factories are kept in a public map for direct lookup; Fabric exposes no such map.
     */
    public static final Map<class_1299<?>, Function<Object, ? extends class_953<?>>> FACTORIES = new HashMap<>();

    public static <E extends class_1297 & class_3856> void register(class_1299<E> type, Function<Object, class_953<E>> factory) {
        FACTORIES.put(type, factory);
    }
}
