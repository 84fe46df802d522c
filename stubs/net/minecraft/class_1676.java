// Stand-in for Minecraft's ProjectileEntity.
package net.minecraft;

public class class_1676 extends class_1297 {
    private class_1297 owner;

    public class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    public void method_7432(class_1297 owner) { this.owner = owner; }
    public class_1297 method_24921() { return owner; }

    /**
     * Ignores divergence. Minecraft's projectile adds random spread scaled by it and turns its yaw
     * and pitch toward the new velocity.
     */
    public void method_7485(double x, double y, double z, float speed, float divergence) {
        method_18799(new class_243(x, y, z).method_1029().method_1021(speed));
    }

    protected void method_24920(class_3965 hit) {}

    protected void method_7454(class_3966 hit) {}

    @Override
    protected void method_5652(class_2487 nbt) {
        nbt.values.put("Owner", owner);
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        owner = (class_1297) nbt.values.get("Owner");
    }
}
