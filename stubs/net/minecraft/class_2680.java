// Stand-in for Minecraft's BlockState, folded with the three blocks the console places.
package net.minecraft;

public enum class_2680 {
    AIR(false), STONE(true), GLASS(false);

    private final boolean solid;

    class_2680(boolean solid) { this.solid = solid; }

    public boolean method_26215() { return this == AIR; }
    public boolean method_26212(class_1937 world, class_2338 pos) { return solid; }
}
