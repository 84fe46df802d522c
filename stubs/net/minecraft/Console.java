// Stand-in for the game: a world, one player with the grapple hook, one command a line.
package net.minecraft;

import java.util.*;
import lanronex.entity.GrappleHookEntity;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public class Console {
    public static void main(String[] args) {
        class_3218 world = new class_3218();
        class_1657 player = new class_1657(world);
        player.method_5814(0.5, 64, 0.5);
        world.method_8649(player);
        class_1799 stack = class_7923.field_41178.method_63535(class_2960.method_60655("grapple-hook-w42fbfnz", "lanronex")).method_7854();
        player.method_6122(class_1268.field_5808, stack);
        Map<class_1299<?>, class_953> renderers = new HashMap<>();
        EntityRendererRegistry.FACTORIES.forEach((type, factory) -> renderers.put(type, factory.apply(null)));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            List<String> a = List.of(in.nextLine().trim().split("\\s+"));
            double[] n = a.stream().skip(1).filter(w -> w.matches("-?[0-9.]+")).mapToDouble(Double::parseDouble).toArray();
            try {
                switch (a.get(0)) {
                    // Block states are found by name through valueOf. Minecraft has no such lookup
                    // and builds its states from block properties.
                    case "block" -> world.method_8501(new class_2338((int) n[0], (int) n[1], (int) n[2]), class_2680.valueOf(a.get(4).toUpperCase()));
                    case "look" -> {
                        player.yaw = (float) n[0];
                        player.pitch = (float) n[1];
                    }
                    case "swing" -> player.method_6104(class_1268.field_5808);
                    case "use" -> System.out.println("use: " + stack.method_7909().method_7836(world, player, class_1268.field_5808));
                    case "tick" -> {
                        for (int i = 0; i < n[0]; i++) {
                            world.method_18765(() -> true);
                            world.events.forEach(event -> System.out.println("tick " + world.method_8510() + ": " + event));
                            world.events.clear();
                        }
                        System.out.printf("player at %s, health %.1f, holding %s%n", player.method_19538(), player.method_6032(), stack);
                        hooks(world).forEach(hook -> System.out.println("hook at " + hook.method_19538()
                                + (hook.isAttached() ? ", attached at " + hook.getAttachPoint() : ", flying " + hook.method_18798())));
                    }
                    case "fall" -> System.out.printf("fall damage %s, health %.1f%n",
                            player.method_64397(world, new class_1282(class_8111.field_42345), (float) n[0]) ? "taken" : "cancelled", player.method_6032());
                    case "tooltip" -> {
                        class_437.shiftDown = a.contains("shift");
                        stack.method_7909().method_67187(stack, null, new class_10712(), System.out::println, new class_1836(a.contains("advanced")));
                    }
                    case "mob" -> {
                        class_1309 mob = new class_1299<>(class_1309::new, class_4048.method_18385(0.6F, 1.95F)).method_5883(world);
                        mob.method_5814(n[0], n[1], n[2]);
                        world.method_8649(mob);
                    }
                    case "save" -> hooks(world).forEach(hook -> {
                        class_1297 loaded = hook.method_5864().method_5883(world);
                        loaded.method_5651(hook.method_5647(new class_2487()));
                        hook.method_31472();
                        world.method_8649(loaded);
                    });
                    case "tab" -> System.out.println("Tools: " + ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).fire());
                    case "render" -> hooks(world).forEach(hook -> {
                        // The renderer here returns the stack it would draw, or null. Minecraft's
                        // entity renderer draws and returns nothing.
                        class_1799 drawn = renderers.get(hook.method_5864()).render(hook, player.method_23317(), player.method_23320(), player.method_23321());
                        System.out.printf("hook %.1f blocks away: %s%n", hook.method_5739(player), drawn == null ? "not drawn" : "draws " + drawn);
                    });
                    default -> throw new IllegalArgumentException();
                }
            } catch (RuntimeException e) {
                System.out.println("usage: block X Y Z stone|glass|air, look YAW PITCH, swing, use, tick N, fall N, tooltip [shift] [advanced], mob X Y Z, save, tab, render");
            }
            world.events.forEach(System.out::println);
            world.events.clear();
        }
    }

    private static List<GrappleHookEntity> hooks(class_1937 world) {
        return world.method_8390(GrappleHookEntity.class, new class_238(-1E6, -1E6, -1E6, 1E6, 1E6, 1E6), hook -> true);
    }
}
