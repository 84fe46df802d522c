// Stand-in for Minecraft's ProjectileUtil.
package net.minecraft;

import java.util.List;
import java.util.function.Predicate;

public class class_1675 {
    public static class_3966 method_18077(class_1937 world, class_1297 projectile, class_243 from, class_243 to, class_238 box, Predicate<class_1297> predicate) {
        List<class_1297> candidates = world.method_8390(class_1297.class, box, e -> e != projectile && predicate.test(e));
        // Samples 101 points along the segment and returns the first candidate whose box holds
        // one. Minecraft raycasts each box and keeps the nearest hit.
        for (int i = 0; i <= 100; i++) {
            class_243 p = from.method_35590(to, i / 100.0);
            for (class_1297 entity : candidates) {
                if (entity.method_5829().method_1014(0.3).method_1006(p)) return new class_3966(entity, p);
            }
        }
        return null;
    }
}
