// Stand-in for Minecraft's BlockPos.
package net.minecraft;

public record class_2338(int method_10263, int method_10264, int method_10260) {
    public static final class_2338 field_10980 = new class_2338(0, 0, 0);

    public static class_2338 method_49638(class_243 v) {
        return new class_2338((int) Math.floor(v.field_1352), (int) Math.floor(v.field_1351), (int) Math.floor(v.field_1350));
    }

    public class_2338 method_10084() { return new class_2338(method_10263, method_10264 + 1, method_10260); }
    public class_2338 method_10074() { return new class_2338(method_10263, method_10264 - 1, method_10260); }

    /**
     * Prints bare coordinates, unlike Minecraft's labeled x, y, z form.
     */
    @Override
    public String toString() { return method_10263 + " " + method_10264 + " " + method_10260; }
}
