// Stand-in for Minecraft's BlockHitResult.
package net.minecraft;

public record class_3965(class_243 method_17784, class_2338 method_17777, boolean missed) implements class_239 {
    public class_240 method_17783() { return missed ? class_240.field_1333 : class_240.field_1332; }

    // The face nearest the hit point, the one the ray entered.
    public class_2350 method_17780() {
        class_243 d = method_17784.method_1020(class_243.method_24953(method_17777));
        double[] out = {-d.field_1351, d.field_1351, -d.field_1350, d.field_1350, -d.field_1352, d.field_1352};
        int side = 0;
        for (int i = 1; i < 6; i++) if (out[i] > out[side]) side = i;
        return class_2350.values()[side];
    }
}
