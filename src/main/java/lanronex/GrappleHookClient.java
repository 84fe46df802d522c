/*
 * Client-only setup that binds the hook entity type to renderer class_953 through Fabric's
 * EntityRendererRegistry and logs that it ran; it relies on GrappleHook's static entity type being
 * registered.
 */
package lanronex;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_953;

@Environment(EnvType.CLIENT)
public class GrappleHookClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        EntityRendererRegistry.register(GrappleHook.GRAPPLE_HOOK_ENTITY_TYPE, class_953::new);
        GrappleHook.LOGGER.info("Grapple Hook Mod Client Initializer loaded.");
    }
}
