// Stand-in for Minecraft's Item and its Settings.
package net.minecraft;

import java.util.function.Consumer;

public class class_1792 {
    final class_1793 settings;

    public class_1792(class_1793 settings) { this.settings = settings; }

    /**
     * Always false here, whereas Minecraft's item shows a glint when the stack carries
     * enchantments.
     */
    public boolean method_7886(class_1799 stack) { return false; }
    public class_1799 method_7854() { return new class_1799(this); }
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1269.field_5811; }
    public void method_67187(class_1799 stack, class_9635 context, class_10712 display, Consumer<class_2561> text, class_1836 type) {}
    public int method_7882() { return settings.maxCount; }

    @Override
    public String toString() { return settings.key.value().toString(); }

    public interface class_9635 {}

    public static class class_1793 {
        private class_5321<class_1792> key;
        int maxCount = 64, maxDamage;

        public class_1793 method_63686(class_5321<class_1792> key) { this.key = key; return this; }
        public class_1793 method_7889(int maxCount) { this.maxCount = maxCount; return this; }
        public class_1793 method_7895(int maxDamage) { this.maxDamage = maxDamage; return this; }
    }
}
