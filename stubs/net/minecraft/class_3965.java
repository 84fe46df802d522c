// Stand-in for Minecraft's BlockHitResult.
package net.minecraft;

public record class_3965(class_243 method_17784, class_2338 method_17777, boolean missed) implements class_239 {
    public class_240 method_17783() { return missed ? class_240.field_1333 : class_240.field_1332; }
}
