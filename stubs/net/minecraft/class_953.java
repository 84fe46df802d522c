// Stand-in for Minecraft's FlyingItemEntityRenderer.
package net.minecraft;

public class class_953<T extends class_1297 & class_3856> {
    public class_953(Object context) {}

    /**
     * Returns the stack instead of drawing it.
     */
    public class_1799 render(T entity, double x, double y, double z) {
        double d = entity.method_19538().method_1020(new class_243(x, y, z)).method_1033();
        return entity.method_5640(d * d) ? entity.method_7495() : null;
    }
}
