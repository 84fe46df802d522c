/*
 * Sets up the mod's shared content. While the class loads, a static initializer builds the hook
 * entity type with FabricEntityTypeBuilder (size 0.5 by 0.5, tracking range 64, update rate 10)
 * and registers it. onInitialize then builds the item through registerItem and adds it to the
 * entries of group field_41060 via ItemGroupEvents. GRAPPLE_HOOK_ITEM stays null until
 * onInitialize runs, so code that reads it, such as the entity's method_7495, depends on that call
 * coming first. The client initializer reads GRAPPLE_HOOK_ENTITY_TYPE, which is already set once
 * this class has loaded.
 */
package lanronex;

import lanronex.entity.GrappleHookEntity;
import lanronex.item.GrappleHookItem;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GrappleHook implements ModInitializer {
    /**
     * Serves as the namespace of both registry ids and as the logger name.
     */
    public static final String MOD_ID = "grapple-hook-w42fbfnz";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public static class_1792 GRAPPLE_HOOK_ITEM;
    /**
     * The entity type key and the item id share the path "lanronex", but they are
     * built on different registry fields (field_41266 here, field_41197 for the item), so the two
     * ids are separate.
     */
    public static final class_5321<class_1299<?>> GRAPPLE_HOOK_ENTITY_TYPE_KEY = class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MOD_ID, "lanronex"));
    /**
     * Built and registered during class loading, before onInitialize runs; build receives the same
     * key that method_39197 registers the type under.
     */
    public static final class_1299<GrappleHookEntity> GRAPPLE_HOOK_ENTITY_TYPE =
            class_2378.method_39197(class_7923.field_41177,
            GRAPPLE_HOOK_ENTITY_TYPE_KEY,
            FabricEntityTypeBuilder
                    .<GrappleHookEntity>create(class_1311.field_17715, GrappleHookEntity::new)
                    .dimensions(class_4048.method_18385(0.5f, 0.5f))
                    .trackRangeBlocks(64)
                    .trackedUpdateRate(10)
                    .build(GRAPPLE_HOOK_ENTITY_TYPE_KEY)
    );

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Grapple Hook Mod!");

        class_2960 itemId = class_2960.method_60655(MOD_ID, "lanronex");
        class_5321<class_1792> itemRegistryKey = class_5321.method_29179(class_7924.field_41197, itemId);

        // method_7889(1) is applied twice, once on these settings and again inside the factory,
        // and method_63686 is applied here and again in registerItem with the same key.
        GRAPPLE_HOOK_ITEM = registerItem(
                itemRegistryKey,
                (settings) -> new GrappleHookItem(settings.method_7889(1)),
                new class_1792.class_1793()
                        .method_63686(itemRegistryKey)
                        .method_7889(1)
                        .method_7895(64)
        );

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
            entries.method_45421(GRAPPLE_HOOK_ITEM);
        });
    }

    /**
     * Attaches the key to the settings before the factory runs, so the item is constructed from
     * keyed settings; it then registers the item under that key and returns it for the static
     * field.
     */
    private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
        settings = settings.method_63686(key);
        T item = factory.apply(settings);
        class_2378.method_39197(class_7923.field_41178, key, item);
        return item;
    }
}
