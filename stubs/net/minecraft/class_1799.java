// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null);
    private final class_1792 item;
    private int count = 1, damage;

    public class_1799(class_1792 item) { this.item = item; }

    public boolean method_7960() { return item == null || count <= 0; }
    /**
     * An empty stack gives null here, unlike Minecraft, which returns the air item.
     */
    public class_1792 method_7909() { return method_7960() ? null : item; }
    public int method_7936() { return item.settings.maxDamage; }
    public int method_7919() { return damage; }

    public void method_7970(int amount, class_1309 entity, class_1268 slot) {
        if (method_7936() > 0 && (damage += amount) >= method_7936()) {
            count--;
            damage = 0;
        }
    }

    @Override
    public String toString() {
        return method_7960() ? "empty" : item + " (wear " + damage + "/" + method_7936() + ")";
    }
}
