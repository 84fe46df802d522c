// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

public class class_1937 {
    public boolean field_9236;
    public final List<String> events = new ArrayList<>();
    protected final List<class_1297> entities = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    protected long time;

    public class_2680 method_8320(class_2338 pos) {
        // Unset positions read as stone below y 64 and air above, unlike Minecraft, which reads
        // chunks.
        return blocks.getOrDefault(pos, pos.method_10264() < 64 ? class_2680.STONE : class_2680.AIR);
    }

    public void method_8501(class_2338 pos, class_2680 state) { blocks.put(pos, state); }
    public long method_8510() { return time; }
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(e -> type.isInstance(e) && !e.method_31481() && e.method_5829().method_994(box)).map(type::cast).filter(predicate).toList();
    }

    public class_3965 method_17742(class_3959 context) {
        // Samples the line every hundredth block, ignoring shape and fluid, unlike Minecraft's
        // exact trace.
        for (int i = 0, steps = (int) Math.ceil(context.end().method_1020(context.start()).method_1033() * 100); i <= steps; i++) {
            class_243 at = context.start().method_35590(context.end(), steps == 0 ? 0 : (double) i / steps);
            class_2338 pos = class_2338.method_49638(at);
            if (!method_8320(pos).method_26215()) return new class_3965(at, pos, false);
        }
        return new class_3965(context.end(), class_2338.method_49638(context.end()), true);
    }

    public void method_43128(class_1657 player, double x, double y, double z, class_3417 sound, class_3419 category, float volume, float pitch) {
        events.add("sound " + sound.id() + " at " + new class_243(x, y, z));
    }

    public void method_60511(class_1297 source, double x, double y, double z, class_3417 sound, class_3419 category, float volume, float pitch) {
        method_43128(null, x, y, z, sound, category, volume, pitch);
    }
}
