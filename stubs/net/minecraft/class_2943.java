// Stand-in for Minecraft's TrackedDataHandlerRegistry, folded with the handlers it holds.
package net.minecraft;

public final class class_2943<T> {
    public static final class_2943<Boolean> field_13323 = new class_2943<>();
    public static final class_2943<class_2338> field_13324 = new class_2943<>();
}
