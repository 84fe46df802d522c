// Stand-in for Minecraft's EntityType.
package net.minecraft;

public record class_1299<T extends class_1297>(class_1299.class_4049<T> factory, class_4048 dimensions) {
    /**
     * Its factory builds a player, whereas Minecraft's player type yields null from create.
     */
    public static final class_1299<class_1657> field_6097 = new class_1299<>((type, world) -> new class_1657(world), class_4048.method_18385(0.6F, 1.8F));

    public T method_5883(class_1937 world) { return factory.create(this, world); }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
