// Stand-in for Minecraft's SoundEvents, folded with SoundEvent.
package net.minecraft;

/**
 * Ids are plain strings without Minecraft's namespaced identifier.
 */
public record class_3417(String id) {
    public static final class_3417 field_15187 = new class_3417("entity.arrow.shoot");
    public static final class_3417 field_14626 = new class_3417("item.crossbow.loading_end");
    public static final class_3417 field_24063 = new class_3417("block.chain.place");
    public static final class_3417 field_24062 = new class_3417("block.chain.hit");
}
