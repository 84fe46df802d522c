/*
 * Mixin into class_1657 that calls GrappleHookItem.onAttack when a swing begins. It also cancels
 * one kind of damage while the player owns a live hook, or for a short time after. Both injections
 * share two fields on each player: the swing state from the previous tick, and a countdown that
 * tick refreshes and damage reads.
 */
package lanronex.mixin;

import lanronex.entity.GrappleHookEntity;
import lanronex.item.GrappleHookItem;

import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_8111;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public class PlayerEntityMixin {
    /**
     * Holds the previous tick's swing state, so a shot fires only when a swing starts.
     */
    private boolean grapple_hook$wasSwinging = false;
    /**
     * Set to 10 while a hook is found and lowered by one on each later tick, never below 0.
     */
    private int grapple_hook$noFallGraceTicks = 0;

    @Inject(method = "tick", at = @At("HEAD"))
    private void grapple_hook$onPlayerTick(CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;
        boolean isSwinging = player.field_6251 > 0.0F;

        // Detect swing start
        if (isSwinging && !grapple_hook$wasSwinging) {
            class_1799 mainHand = player.method_5998(class_1268.field_5808);
            if (!player.method_37908().field_9236 && mainHand.method_7909() instanceof GrappleHookItem grappleHook) {
                grappleHook.onAttack(player.method_37908(), player, mainHand);
            }
        }
        grapple_hook$wasSwinging = isSwinging;

        // No fall damage logic
        boolean usingGrapple = !player.method_37908().method_8390(
                GrappleHookEntity.class,
                player.method_5829().method_1014(128.0),
                e -> e.method_24921() == player && e.method_5805()
        ).isEmpty();

        if (usingGrapple) {
            // Example: once the last hook is gone, the counter reads 9 after the first tick
            // without it and 0 after the tenth, so damage stays cancelled until then.
            grapple_hook$noFallGraceTicks = 10;
        } else if (grapple_hook$noFallGraceTicks > 0) {
            grapple_hook$noFallGraceTicks--;
        }
    }

    @Inject(method = "damage", at = @At("HEAD"), cancellable = true)
    private void grapple_hook$preventFallDamage(class_3218 world, class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        class_1657 player = (class_1657) (Object) this;
        if (source.method_49708(class_8111.field_42345)) {
            // The search is repeated here rather than relying on the counter alone, so a hook that
            // appeared since the last tick already counts.
            boolean usingGrapple = !player.method_37908().method_8390(
                    GrappleHookEntity.class,
                    player.method_5829().method_1014(128.0),
                    e -> e.method_24921() == player && e.method_5805()
            ).isEmpty();

            if (usingGrapple || grapple_hook$noFallGraceTicks > 0) {
                // Setting a return value at HEAD cancels the rest of damage, which then reports
                // false and ignores this source.
                cir.setReturnValue(false);
            }
        }
    }
}
