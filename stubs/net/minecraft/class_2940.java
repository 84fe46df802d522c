// Stand-in for Minecraft's TrackedData: a data tracker key.
package net.minecraft;

public final class class_2940<T> {}
