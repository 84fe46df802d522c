/*
 * Defines an item that launches a GrappleHookEntity and can later remove it. PlayerEntityMixin
 * calls onAttack when a player starts a swing. onAttack spawns one hook owned by that player
 * unless an attached one is already found near them. method_7836 removes every hook the player
 * owns inside a search box. The tooltip method builds its lines from translation keys and reads
 * the shift state reflectively. Whether hooks exist is found by entity searches each time, never
 * stored in the item.
 */
package lanronex.item;

import lanronex.entity.GrappleHookEntity;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class GrappleHookItem extends class_1792 {
    public GrappleHookItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Returns true for every stack, without looking at the stack.
     */
    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }

    /**
     * Builds a new stack of this item on each call.
     */
    @Override
    public class_1799 method_7854() {
        return new class_1799(this);
    }

    // Left click - shoot grappling hook
    public void onAttack(class_1937 world, class_1657 player, class_1799 stack) {
        // All work runs only when field_9236 is false; otherwise the method returns without
        // spawning, playing a sound or wearing the item.
        if (!world.field_9236) {
            // Only attached hooks block a new shot, so a hook still in flight does not stop a
            // second one being fired.
            if (hasActiveGrapple(player)) {
                return; // Already has active grapple
            }

            GrappleHookEntity grapple = new GrappleHookEntity(world, player);
            class_243 lookDir = player.method_5720();
            // Passes the three components of the vector from method_5720, plus 3.0f and 1.0f.
            grapple.method_7485(lookDir.field_1352, lookDir.field_1351, lookDir.field_1350, 3.0f, 1.0f);
            world.method_8649(grapple);

            world.method_43128(
                    null,
                    player.method_23317(),
                    player.method_23318(),
                    player.method_23321(),
                    class_3417.field_15187,
                    class_3419.field_15248,
                    0.8f,
                    1.0f
            );

            // One point of wear is applied only when field_7477 of method_31549 is false.
            if (!player.method_31549().field_7477) {
                stack.method_7970(1, player, player.method_32326(stack));
            }
        }
    }

    private boolean hasActiveGrapple(class_1657 player) {
        // Searches the player's box widened through method_1014(100.0) for hooks whose
        // method_24921 is this same player object; a single match gives true.
        return player.method_37908().method_8390(
                GrappleHookEntity.class,
                player.method_5829().method_1014(100.0),
                entity -> entity.method_24921() == player && entity.isAttached()
        ).size() > 0;
    }

    // Right click - detach active grapples
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        if (!world.field_9236) {
            // This filter has no isAttached test, unlike hasActiveGrapple, so hooks still in
            // flight are removed as well.
            List<GrappleHookEntity> activeGrapples = user.method_37908().method_8390(
                    GrappleHookEntity.class,
                    user.method_5829().method_1014(100.0),
                    entity -> entity.method_24921() == user
            );

            if (!activeGrapples.isEmpty()) {
                // Detach all active grapples
                for (GrappleHookEntity grapple : activeGrapples) {
                    grapple.method_31472();
                }
                world.method_60511(
                        null,
                        user.method_23317(),
                        user.method_23318(),
                        user.method_23321(),
                        class_3417.field_14626,
                        class_3419.field_15248,
                        0.6f,
                        1.2f
                );
                // field_5812 comes back only after at least one hook was removed; with none found,
                // or when field_9236 is true, field_5811 is returned.
                return class_1269.field_5812;
            }
        }

        return class_1269.field_5811;
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 tooltipDisplay,
                              Consumer<class_2561> textConsumer, class_1836 type) {
        // Main tooltip text
        textConsumer.accept(class_2561.method_43471("item.grapple-hook-w42fbfnz.lanronex.tooltip")
                .method_27692(class_124.field_1080));

        // Hold shift for more info
        if (isShiftPressed()) {
            textConsumer.accept(class_2561.method_43471("item.grapple-hook-w42fbfnz.lanronex.tooltip.usage1")
                    .method_27692(class_124.field_1063));
            textConsumer.accept(class_2561.method_43471("item.grapple-hook-w42fbfnz.lanronex.tooltip.usage2")
                    .method_27692(class_124.field_1063));
            textConsumer.accept(class_2561.method_43471("item.grapple-hook-w42fbfnz.lanronex.tooltip.range")
                    .method_27692(class_124.field_1078));
            textConsumer.accept(class_2561.method_43471("item.grapple-hook-w42fbfnz.lanronex.tooltip.durability")
                    .method_27692(class_124.field_1054));
        } else {
            // Without shift, this single hint replaces the four detail lines.
            textConsumer.accept(class_2561.method_43471("tooltip.grapple-hook-w42fbfnz.hold_shift")
                    .method_27695(class_124.field_1054, class_124.field_1056));
        }

        // Advanced tooltip
        if (type.method_8035()) {
            textConsumer.accept(class_2561.method_43470("Max Range: " + 50 + " blocks")
                    .method_27692(class_124.field_1064));
            // Remaining wear is method_7936() minus method_7919(): with 250 and 40 the line reads
            // Durability: 210/250.
            textConsumer.accept(class_2561.method_43470("Durability: " + (stack.method_7936() - stack.method_7919()) + "/" + stack.method_7936())
                    .method_27692(class_124.field_1064));
        }
    }

    /**
     * The screen class is looked up by its intermediary name at runtime rather than imported. Any
     * exception, including the class or method not being found, gives false, so only the
     * hold-shift hint appears.
     */
    private boolean isShiftPressed() {
        try {
            Class<?> screenClass = Class.forName("net.minecraft.class_437");
            return (Boolean) screenClass.getMethod("method_25442").invoke(null);
        } catch (Exception e) {
            return false;
        }
    }
}
