// Stand-in for Minecraft's ParticleTypes, folded with ParticleEffect.
package net.minecraft;

public record class_2398(String id) {
    public static final class_2398 field_11205 = new class_2398("crit");
    public static final class_2398 field_11251 = new class_2398("smoke");
}
