/*
 * Drives the grapple hook mod through the stub game. Before each test a player stands at (0.5, 64,
 * 0.5) with a fresh hook stack in its main hand. Helpers place blocks on the x = 0 column, spawn
 * player-owned hooks at x = 0.5 moving only along z, swing and advance ticks. The tests then
 * assert positions, velocities, anchors, sounds, damage outcomes and saved values. The world,
 * player and stack fields belong to each instance, and JUnit by default makes a new instance for
 * every test, so no state carries over between tests.
 */
package lanronex;

import static net.minecraft.class_2680.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import lanronex.entity.GrappleHookEntity;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class GrappleHookTest {
    final class_3218 world = new class_3218();
    final class_1657 player = new class_1657(world);
    final class_1799 stack = GrappleHook.GRAPPLE_HOOK_ITEM.method_7854();
    /**
     * Serves both as the registry id the load test looks up and as a damage type key that the fall
     * test expects to go uncancelled.
     */
    final class_2960 id = class_2960.method_60655(GrappleHook.MOD_ID, "lanronex");

    @BeforeEach
    void setUp() {
        player.method_5814(0.5, 64, 0.5);
        world.method_8649(player);
        player.method_6122(class_1268.field_5808, stack);
    }

    void tick(int n) {
        for (int i = 0; i < n; i++) world.method_18765(() -> true);
    }

    void swing() {
        player.method_6104(class_1268.field_5808);
        // Four ticks step the swing counter in the living-entity stub from -1 to 3, a progress of
        // 3 / 6 = 0.5. That is also the count at which method_6104 allows a new swing to start.
        tick(4);
    }

    void block(int y, int z, class_2680 state) {
        world.method_8501(new class_2338(0, y, z), state);
    }

    GrappleHookEntity hook(double y, double z, double velocityZ) {
        GrappleHookEntity hook = new GrappleHookEntity(world, player);
        hook.method_5814(0.5, y, z);
        hook.method_18800(0, 0, velocityZ);
        world.method_8649(hook);
        return hook;
    }

    GrappleHookEntity attached() {
        // The stone at z 5 is half a block ahead of a hook at z 4.5 moving 1 per tick, so one tick
        // reaches it. With the player at y 64 below, the nbt test shows the anchor lands above it,
        // at (0, 66, 5).
        block(65, 5, STONE);
        GrappleHookEntity hook = hook(65.5, 4.5, 1);
        tick(1);
        return hook;
    }

    List<GrappleHookEntity> hooks() {
        return world.method_8390(GrappleHookEntity.class, player.method_5829().method_1014(100), hook -> true);
    }

    boolean damage(class_5321<class_1282> type) {
        return player.method_64397(world, new class_1282(type), 4);
    }

    List<Object> saved(GrappleHookEntity hook) {
        return List.of(hook.isAttached(), hook.getAttachPoint(), hook.method_5647(new class_2487()).method_10550("LifeTime").get());
    }

    @Test
    void loadRegistersTheItemAndEntityType() {
        assertSame(stack.method_7909(), class_7923.field_41178.method_63535(id));
        assertSame(GrappleHook.GRAPPLE_HOOK_ENTITY_TYPE, class_7923.field_41177.method_63535(id));
        assertEquals(List.of(1, 64, true), List.of(stack.method_7909().method_7882(), stack.method_7936(), stack.method_7909().method_7886(stack)));
    }

    @Test
    void toolsTabListsTheItem() {
        assertEquals("[" + stack + "]", ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).fire().toString());
    }

    @Test
    void swingFiresAndWearsUnlessCreativeOrOffHand() {
        block(65, 12, STONE);
        swing();
        // A yaw and pitch of 0 give a look vector of (0, 0, 1) in the entity stub, so the whole
        // launch speed shows on z.
        assertEquals(2.97, hooks().get(0).method_18798().field_1350, 1e-9);
        assertTrue(world.events.get(0).startsWith("sound entity.arrow.shoot"));
        player.method_31549().field_7477 = true;
        swing();
        // After one swing without field_7477 and one with it set, two hooks exist and the stack
        // carries 1 damage.
        assertEquals(List.of(2, 1), List.of(hooks().size(), stack.method_7919()));
        tick(4);
        swing();
        assertEquals(2, hooks().size());
        hooks().forEach(GrappleHookEntity::method_31472);
        player.method_6122(class_1268.field_5808, class_1799.field_8037);
        player.method_6122(class_1268.field_5810, stack);
        swing();
        assertTrue(hooks().isEmpty());
    }

    @Test
    void flightStepsBouncesOffEntitiesAndEndsPast50BlocksOrAfter1200Ticks() {
        // The far hook starts 50.5 blocks from the player along z at the same height. The first
        // hook is loaded with LifeTime 1198.
        GrappleHookEntity hook = hook(80, 0.5, 1), far = hook(64, 51, 0);
        class_2487 nbt = hook.method_5647(new class_2487());
        nbt.method_10569("LifeTime", 1198);
        hook.method_5651(nbt);
        tick(1);
        assertEquals("(0.50, 80.00, 1.50) (0.00, -0.03, 0.99) false", hook.method_19538() + " " + hook.method_18798() + " " + far.method_5805());
        class_1309 mob = new class_1299<>(class_1309::new, class_4048.method_18385(0.6F, 2)).method_5883(world);
        mob.method_5814(0.5, 79, 3);
        world.method_8649(mob);
        tick(1);
        // After hitting the mob's box at z 3, the z velocity becomes -0.495, which is the previous
        // 0.99 reversed and halved.
        assertEquals(-0.495, hook.method_18798().field_1350, 1e-9);
        tick(1);
        assertFalse(hook.method_5805());
    }

    @Test
    void attachAnchorsAboveOrOnSolidBlocksAndRicochetsOffGlass() {
        block(70, 3, GLASS);
        GrappleHookEntity glass = hook(70.5, 2.5, 1);
        tick(1);
        assertEquals(-0.3, glass.method_18798().field_1350, 1e-9);
        block(70, 3, STONE);
        block(67, 0, STONE);
        GrappleHookEntity above = hook(70.5, 2.5, 1), ceiling = hook(66.5, 0.5, 0);
        ceiling.method_18800(0, 1, 0);
        tick(1);
        // The hooks above were anchored while the player stood at y 64, below the stone. This one
        // is anchored with the player at y 80, above it.
        player.method_5814(0.5, 80, 0.5);
        GrappleHookEntity on = hook(70.5, 2.5, 1);
        tick(1);
        assertEquals(List.of(new class_2338(0, 71, 3), new class_2338(0, 70, 3), new class_2338(0, 67, 0)), List.of(above.getAttachPoint(), on.getAttachPoint(), ceiling.getAttachPoint()));
        assertTrue(world.events.contains("sound block.chain.place at (0.50, 70.50, 2.50)"));
    }

    @Test
    void pullDrawsBeyond2LandsUnder1Point2AndEndsWhenTheAnchorBreaks() {
        GrappleHookEntity hook = attached();
        tick(1);
        assertTrue(player.method_18798().field_1350 > 0.3);
        player.method_18800(0, 0, 0);
        // At z 7 the player receives no pull and the hook lives on. From z 6.5 the player is set
        // down at z 5.5 and the hook ends.
        player.method_5814(0.5, 66.01, 7);
        tick(1);
        assertEquals(List.of(0.0, true), List.of(player.method_18798().method_1033(), hook.method_5805()));
        player.method_5814(0.5, 66.01, 6.5);
        tick(1);
        assertEquals("(0.50, 66.01, 5.50) false", player.method_19538() + " " + hook.method_5805());
        // With the player now above the stone, this hook anchors on the stone itself at y 65, and
        // breaking that block ends the hook.
        GrappleHookEntity next = attached();
        block(65, 5, AIR);
        tick(1);
        assertEquals(List.of(new class_2338(0, 65, 5), false), List.of(next.getAttachPoint(), next.method_5805()));
    }

    @Test
    void useReleasesEveryHookOrPasses() {
        hook(70, 0.5, 0);
        hook(70, 9, 0);
        class_1792 item = stack.method_7909();
        // The first use releases both hooks and succeeds; the second finds none and passes.
        assertEquals(List.of(class_1269.field_5812, class_1269.field_5811), List.of(item.method_7836(world, player, class_1268.field_5808), item.method_7836(world, player, class_1268.field_5808)));
    }

    @Test
    void fallDamageCancelledWhileHookedAndForAGrace() {
        hook(70, 0.5, 0);
        tick(1);
        assertEquals(List.of(false, true), List.of(damage(class_8111.field_42345), damage(new class_5321<>(id, id))));
        hooks().get(0).method_31472();
        tick(9);
        assertFalse(damage(class_8111.field_42345));
        tick(1);
        // Once the hook is gone, fall damage stays cancelled through nine more ticks and applies
        // on the tenth.
        assertTrue(damage(class_8111.field_42345));
    }

    @Test
    void tooltipWithShiftAndAdvanced() {
        List<String> lines = new ArrayList<>();
        for (boolean held : new boolean[] {true, false}) {
            class_437.shiftDown = held;
            stack.method_7909().method_67187(stack, null, null, line -> lines.add(line.toString()), new class_1836(held));
        }
        // Both passes append to one list, so these indices depend on how many lines the first pass
        // writes.
        assertEquals(List.of("Left click: fire the hook", "Durability: 64/64", "Hold Shift for more info"), List.of(lines.get(1), lines.get(6), lines.get(8)));
    }

    @Test
    void nbtKeepsAttachedAnchorAndLifetimeAndReadsMissingKeysAsDefaults() {
        GrappleHookEntity hook = attached();
        GrappleHookEntity loaded = GrappleHook.GRAPPLE_HOOK_ENTITY_TYPE.method_5883(world);
        loaded.method_5651(hook.method_5647(new class_2487()));
        assertEquals(List.of(true, new class_2338(0, 66, 5), 1), saved(loaded));
        hook.method_5651(new class_2487());
        // The entity stub keeps position and velocity when their keys are absent, so only the
        // hook's own saved fields reset here.
        assertEquals(List.of(false, class_2338.field_10980, 0), saved(hook));
    }

    @Test
    void rendererDrawsTheItemWithin128Blocks() {
        class_953 renderer = EntityRendererRegistry.FACTORIES.get(GrappleHook.GRAPPLE_HOOK_ENTITY_TYPE).apply(null);
        GrappleHookEntity hook = hook(64, 0.5, 0);
        // The hook at z 0.5 is 119.5 blocks from the first viewpoint and 129.5 blocks from the
        // second.
        assertEquals(stack + " null", renderer.render(hook, 0.5, 64, 120) + " " + renderer.render(hook, 0.5, 64, 130));
    }
}
