package lanronex;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import net.minecraft.*;

class GrappleHookTest {
    @Test
    void firesOnSwing() {
        class_3218 world = new class_3218();
        class_1657 player = new class_1657(world);
        player.method_5814(0.5, 64, 0.5);
        world.method_8649(player);
        player.method_6122(class_1268.field_5808, GrappleHook.GRAPPLE_HOOK_ITEM.method_7854());
        player.method_6104(class_1268.field_5808);
        for (int i = 0; i < 3; i++) world.method_18765(() -> true);
        assertEquals(1, player.method_5998(class_1268.field_5808).method_7919());
        assertEquals(getClass().getClassLoader(), GrappleHook.class.getClassLoader());
    }
}
