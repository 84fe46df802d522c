// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
    private final class_1299<?> type;
    private final class_1937 world;
    protected final class_2945 field_6011;
    private class_243 pos = class_243.field_1353, velocity = pos;
    public float yaw, pitch;
    private boolean removed;
    public boolean field_6037;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        class_2945.class_9222 builder = new class_2945.class_9222();
        method_5693(builder);
        field_6011 = builder.tracker;
    }

    protected void method_5693(class_2945.class_9222 builder) {}
    /**
     * Does nothing here, while Minecraft's entity tick runs its base tick for fire, portals and
     * fluid state.
     */
    public void method_5773() {}
    public class_1299<?> method_5864() { return type; }
    public class_1937 method_37908() { return world; }
    public class_243 method_19538() { return pos; }
    public double method_23317() { return pos.field_1352; }
    public double method_23318() { return pos.field_1351; }
    public double method_23321() { return pos.field_1350; }
    public double method_23320() { return pos.field_1351 + method_5751(); }
    public float method_5751() { return type.dimensions().height() * 0.85F; }
    public void method_33574(class_243 pos) { this.pos = pos; }
    public void method_5814(double x, double y, double z) { pos = new class_243(x, y, z); }
    public void method_5859(double x, double y, double z) { method_5814(x, y, z); }
    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }
    public void method_5762(double x, double y, double z) { velocity = velocity.method_1019(new class_243(x, y, z)); }
    public double method_5739(class_1297 other) { return pos.method_1020(other.pos).method_1033(); }
    public void method_31472() { removed = true; }
    public boolean method_31481() { return removed; }
    public boolean method_5805() { return !removed; }
    /**
     * Compares against a fixed 4096. Minecraft scales this limit with the bounding box's average
     * side and a render distance multiplier.
     */
    public boolean method_5640(double distance) { return distance < 4096.0; }

    public class_238 method_5829() {
        double w = type.dimensions().width() / 2.0;
        return new class_238(pos.field_1352 - w, pos.field_1351, pos.field_1350 - w, pos.field_1352 + w, pos.field_1351 + type.dimensions().height(), pos.field_1350 + w);
    }

    public class_243 method_5720() {
        double p = Math.toRadians(pitch), y = Math.toRadians(-yaw);
        return new class_243(Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
    }

    public class_2487 method_5647(class_2487 nbt) {
        nbt.values.put("Pos", pos);
        nbt.values.put("Motion", velocity);
        method_5652(nbt);
        return nbt;
    }

    public void method_5651(class_2487 nbt) {
        pos = (class_243) nbt.values.getOrDefault("Pos", pos);
        velocity = (class_243) nbt.values.getOrDefault("Motion", velocity);
        method_5749(nbt);
    }

    protected void method_5652(class_2487 nbt) {}
    protected void method_5749(class_2487 nbt) {}
}
