// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

public class class_1309 extends class_1297 {
    public float field_6251;
    private boolean swinging;
    private int swingTicks;
    private float health = 20.0F;
    private final class_1799[] hands = {class_1799.field_8037, class_1799.field_8037};

    public class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (swinging && ++swingTicks >= 6) swinging = false;
        if (!swinging) swingTicks = 0;
        field_6251 = swingTicks / 6.0F;
        method_33574(method_19538().method_1019(method_18798()));
        method_18799(method_18798().method_1021(0.91));
    }

    public void method_6104(class_1268 hand) {
        if (!swinging || swingTicks >= 3 || swingTicks < 0) {
            swingTicks = -1;
            swinging = true;
        }
    }

    /**
     * Always subtracts and returns true. Minecraft's living entity refuses damage when it is
     * invulnerable, dead or recently hurt, and it also applies armor.
     */
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        health = Math.max(0.0F, health - amount);
        return true;
    }

    public float method_6032() { return health; }
    public class_1799 method_5998(class_1268 hand) { return hands[hand.ordinal()]; }
    public void method_6122(class_1268 hand, class_1799 stack) { hands[hand.ordinal()] = stack; }
    public class_1268 method_32326(class_1799 stack) { return class_1268.field_5808; }
}
