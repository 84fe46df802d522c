// Stand-in for Minecraft's Box.
package net.minecraft;

/**
 * Corners are kept as given, not sorted into min and max as Minecraft's constructor does.
 */
public record class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public class_238 method_1014(double d) { return new class_238(minX - d, minY - d, minZ - d, maxX + d, maxY + d, maxZ + d); }

    public class_238 method_18804(class_243 v) {
        return new class_238(minX + Math.min(v.field_1352, 0), minY + Math.min(v.field_1351, 0), minZ + Math.min(v.field_1350, 0),
                maxX + Math.max(v.field_1352, 0), maxY + Math.max(v.field_1351, 0), maxZ + Math.max(v.field_1350, 0));
    }

    public boolean method_994(class_238 b) {
        return minX < b.maxX && maxX > b.minX && minY < b.maxY && maxY > b.minY && minZ < b.maxZ && maxZ > b.minZ;
    }

    public boolean method_1006(class_243 p) {
        return p.field_1352 >= minX && p.field_1352 < maxX && p.field_1351 >= minY && p.field_1351 < maxY && p.field_1350 >= minZ && p.field_1350 < maxZ;
    }
}
