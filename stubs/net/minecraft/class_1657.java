// Stand-in for Minecraft's PlayerEntity, folded with its abilities.
package net.minecraft;

public class class_1657 extends class_1309 {
    public boolean field_7477;

    public class_1657(class_1937 world) {
        super(class_1299.field_6097, world);
    }

    @Override
    public void method_5773() {
        super.method_5773();
    }

    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        return super.method_64397(world, source, amount);
    }

    @Override
    public float method_5751() { return 1.62F; }

    /**
     * Gives the player itself, not a separate abilities object as in Minecraft.
     */
    public class_1657 method_31549() { return this; }
}
