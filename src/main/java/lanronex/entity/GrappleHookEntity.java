/*
 * Runs the hook projectile from launch to release. While ATTACHED is false, each method_5773 call
 * looks one velocity step ahead, passes block hits to method_24920 and entity hits to method_7454,
 * and otherwise moves and damps the hook. Once method_24920 anchors the hook, ATTACHED and
 * ATTACH_POINT are held in field_6011, and pullPlayer runs on every call instead. pullPlayer
 * accelerates the owning player toward the anchor, places them on the block top in landing mode,
 * and calls method_31472 on arrival. method_5652 and method_5749 save and restore the attachment
 * and lifeTime under matching keys.
 */
package lanronex.entity;

import lanronex.GrappleHook;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1675;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3856;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

public class GrappleHookEntity extends class_1676 implements class_3856 {
    /**
     * Both keys are registered against this class and get their defaults in method_5693.
     * ATTACH_POINT's default field_10980 doubles as the not-yet-set marker that pullPlayer checks.
     */
    private static final class_2940<Boolean> ATTACHED =
            class_2945.method_12791(GrappleHookEntity.class, class_2943.field_13323);
    private static final class_2940<class_2338> ATTACH_POINT =
            class_2945.method_12791(GrappleHookEntity.class, class_2943.field_13324);

    // The rope pulls the player toward the anchor.
    private static final double PULL_STRENGTH = 0.40;
    /**
     * Checked only during flight: past this distance from the owner, the hook calls method_31472.
     */
    private static final double MAX_RANGE = 50.0;

    /**
     * Counts method_5773 calls in both flight and attached states and is written by method_5652,
     * so a reloaded hook keeps its age.
     */
    private int lifeTime = 0;
    /**
     * Because lifeTime is incremented before the check, method_31472 fires on call 1201.
     */
    private static final int MAX_LIFETIME = 1200;

    public GrappleHookEntity(class_1299<? extends GrappleHookEntity> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Sets the owner via method_7432 and starts at the owner's method_23317 and method_23321, with
     * method_23320 lowered by 0.1.
     */
    public GrappleHookEntity(class_1937 world, class_1309 owner) {
        super(GrappleHook.GRAPPLE_HOOK_ENTITY_TYPE, world);
        method_7432(owner);
        this.method_5814(
                owner.method_23317(),
                owner.method_23320() - 0.1,
                owner.method_23321()
        );
    }

    public GrappleHookEntity(class_1937 world, double x, double y, double z) {
        super(GrappleHook.GRAPPLE_HOOK_ENTITY_TYPE, world);
        this.method_5814(x, y, z);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        builder.method_56912(ATTACHED, false);
        builder.method_56912(ATTACH_POINT, class_2338.field_10980);
    }

    @Override
    public void method_5773() {
        // super runs first; the lifetime check then returns early, so nothing else happens on the
        // expiring call.
        super.method_5773();

        lifeTime++;
        if (lifeTime > MAX_LIFETIME) {
            method_31472();
            return;
        }

        if (!isAttached()) {
            class_243 velocity = method_18798();
            class_243 pos = method_19538();
            // The same pos-to-nextPos segment feeds the block raycast, the entity search and the
            // later move.
            class_243 nextPos = pos.method_1019(velocity);

            // Blocks take precedence: entities are searched only when the block raycast returns a
            // type other than field_1333.
            class_3965 blockHit = method_37908().method_17742(new class_3959(
                    pos, nextPos,
                    class_3959.class_3960.field_17558,
                    class_3959.class_242.field_1348,
                    this
            ));

            if (blockHit.method_17783() != class_239.class_240.field_1333) {
                method_24920(blockHit);
                return;
            }

            // The search box is the bounding box stretched by velocity and grown by 1.0. The owner
            // is excluded, so a fresh launch cannot hit its thrower.
            class_3966 entityHit = class_1675.method_18077(method_37908(), this, pos, nextPos,
                    method_5829().method_18804(velocity).method_1014(1.0), entity -> entity != method_24921());
            if (entityHit != null) {
                method_7454(entityHit);
                return;
            }

            class_1297 owner = method_24921();
            // A null owner skips the range check, so an ownerless hook in flight is bounded only
            // by MAX_LIFETIME.
            if (owner != null && method_5739(owner) > MAX_RANGE) {
                method_31472();
                return;
            }

            // Advance by exactly one velocity step, matching the raycast above.
            method_33574(nextPos);

            // Example: velocity (1.0, 0.5, 0) becomes (0.99, 0.47, 0), so horizontal speed decays
            // by 1% per call and vertical speed drops by 0.03.
            method_18800(velocity.field_1352 * 0.99, velocity.field_1351 - 0.03, velocity.field_1350 * 0.99);
        } else {
            // No movement or hit tests happen while attached, so the hook stays where method_24920
            // stopped it.
            pullPlayer();
        }
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        // Only the side where field_9236 is false attaches or ricochets. Elsewhere this does
        // nothing, yet method_5773 still returns after calling it, so the hook skips movement for
        // that call.
        if (!method_37908().field_9236) {
            class_2680 hitBlock = method_37908().method_8320(blockHitResult.method_17777());

            // Rejects air and any block whose method_26212 check fails at the hit position.
            if (hitBlock.method_26215() || !hitBlock.method_26212(method_37908(), blockHitResult.method_17777())) {
                // Treat non-solid blocks as ricochet surfaces so the hook keeps moving.
                class_243 velocity = method_18798();
                // Example: velocity (0.5, -0.4, 0.2) becomes (-0.15, 0.12, -0.06), so horizontal
                // motion is reversed at 30% and vertical motion is forced upward at 30% of its
                // size.
                method_18800(velocity.field_1352 * -0.3, Math.abs(velocity.field_1351) * 0.3, velocity.field_1350 * -0.3);
                return;
            }

            class_2338 hitPos = blockHitResult.method_17777();
            class_2338 topPos = hitPos.method_10084();
            class_1297 owner = method_24921();
            // The hook anchors on topPos only when the owner's method_23318 + 0.1 is below the hit
            // y, the hit face is not the underside and topPos is air. Anchoring on topPos (air over
            // the solid hitPos) is what later makes landingMode true.
            boolean goingUp = owner != null && (owner.method_23318() + 0.1) < blockHitResult.method_17784().field_1351;
            // This checks only that topPos is air, not any space above it.
            boolean canStandOnTop = method_37908().method_8320(topPos).method_26215();

            // ATTACHED is set even when the anchor choice below falls back to hitPos.
            setAttached(true);
            if (goingUp && canStandOnTop && blockHitResult.method_17780() != class_2350.field_11033) {
                setAttachPoint(topPos);
            } else {
                setAttachPoint(hitPos);
            }
            // Velocity is replaced by field_1353. While attached, method_5773 no longer moves the
            // hook, so its position stays where it struck.
            method_18799(class_243.field_1353);

            method_37908().method_43128(
                    null,
                    method_23317(), method_23318(), method_23321(),
                    class_3417.field_24063,
                    class_3419.field_15248,
                    0.8f, 1.2f
            );

            // The particle call needs the class_3218 subtype, so the pattern match both checks and
            // casts.
            if (method_37908() instanceof class_3218 serverWorld) {
                serverWorld.method_65096(
                        class_2398.field_11205,
                        method_23317(), method_23318(), method_23321(),
                        5, 0.1, 0.1, 0.1, 0.1
                );
            }
        }
    }

    private void pullPlayer() {
        class_1297 owner = method_24921();
        // A hook whose owner is null or not a class_1657 calls method_31472 instead of pulling.
        if (!(owner instanceof class_1657 player)) {
            method_31472();
            return;
        }

        class_2338 attachPos = getAttachPoint();
        class_2680 anchorState = method_37908().method_8320(attachPos);

        // Give up when the anchor is unset or is air with nothing beneath it.
        boolean anchorIsAir = anchorState.method_26215();
        boolean solidBelowAnchor = !method_37908().method_8320(attachPos.method_10074()).method_26215();
        // An anchor at field_10980, or an air anchor with air beneath it (for example, after the
        // supporting block is gone), ends the hook.
        if (attachPos.equals(class_2338.field_10980) || (anchorIsAir && !solidBelowAnchor)) {
            method_31472();
            return;
        }

        class_243 playerPos = player.method_19538();
        class_243 anchorCenter = class_243.method_24953(attachPos);

        // This repeats anchorIsAir && solidBelowAnchor; after the check above, any air anchor
        // reaching here has a non-air block below it, so landingMode equals anchorIsAir. Example:
        // a hit at (10, 64, 5) anchored on (10, 65, 5) targets (10.5, 65.01, 5.5), just above the
        // struck block, instead of anchorCenter.
        boolean landingMode = method_37908().method_8320(attachPos).method_26215() &&
                !method_37908().method_8320(attachPos.method_10074()).method_26215();
        class_243 targetPoint = landingMode
                ? new class_243(attachPos.method_10263() + 0.5, attachPos.method_10264() + 0.01, attachPos.method_10260() + 0.5)
                : anchorCenter;

        class_243 toTarget = targetPoint.method_1020(playerPos);
        double distance = toTarget.method_1033();

        // Guards against normalising a near-zero vector; below 0.0001, direction falls back to
        // field_1353.
        class_243 direction = distance > 0.0001 ? toTarget.method_1029() : class_243.field_1353;

        // Between 1.2 and 2.0, neither branch runs and no force is applied; below 1.2, only the
        // arrival branch runs.
        if (distance > 2.0) {
            // Constant rope pull toward the target.
            class_243 pullForce = direction.method_1021(PULL_STRENGTH);

            // Compensate when the player needs to climb upward to the top face.
            double verticalAssist;
            if (landingMode) {
                // Example: a target y of 65.01 gives a threshold of 65.61. A player whose
                // method_23318 plus method_5751 is 64.0 gets 0.18 of extra upward push; one at
                // 66.0 gets 0.06.
                verticalAssist = (player.method_23318() + player.method_5751()) < (targetPoint.field_1351 + 0.6) ? 0.18 : 0.06;
            } else {
                // Adds 0.08 up or down following the sign of direction's y, and nothing when that
                // y is exactly 0.
                verticalAssist = Math.signum(direction.field_1351) * 0.08;
            }

            // verticalAssist is added only on y. Example: direction (0, 1, 0) outside landing mode
            // gives 0.40 + 0.08 = 0.48.
            player.method_5762(pullForce.field_1352, pullForce.field_1351 + verticalAssist, pullForce.field_1350);
            player.field_6037 = true;

            // Emits only on even method_8510 values, so t % 20 is even and the factor steps 0.3,
            // 0.4 … 1.2. Factors above 1, such as t % 20 = 18 giving 1.2, place particles past
            // targetPoint.
            if (method_37908() instanceof class_3218 serverWorld && method_37908().method_8510() % 2 == 0) {
                class_243 particlePos = playerPos.method_35590(targetPoint, 0.3 + ((method_37908().method_8510() % 20) / 20.0));
                serverWorld.method_65096(
                        class_2398.field_11251,
                        particlePos.field_1352, particlePos.field_1351, particlePos.field_1350,
                        1, 0, 0, 0, 0
                );
            }
        }

        // Uses the same distance as the pull, so one call cannot both pull (over 2.0) and arrive
        // (under 1.2).
        if (distance < 1.2) {
            if (landingMode) {
                double px = attachPos.method_10263() + 0.5;
                double py = attachPos.method_10264() + 0.01;
                double pz = attachPos.method_10260() + 0.5;

                // Velocity is cleared before method_5859, so speed built up by the pull is not
                // kept after placement.
                player.method_18800(0, 0, 0);
                player.method_5859(px, py, pz);
                player.field_6037 = true;

                method_37908().method_43128(
                        null,
                        px, py, pz,
                        class_3417.field_24062,
                        class_3419.field_15248,
                        0.7f, 1.6f
                );
            }

            // Outside landing mode, arrival only calls method_31472 without placing the player.
            method_31472();
        }
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        if (!method_37908().field_9236) {
            // Small bounce on entity hit while the hook is in flight.
            class_243 velocity = method_18798();
            // Entity hits never attach; the hook reverses at half speed and keeps flying. For
            // example, (0.8, -0.2, 0) becomes (-0.4, 0.1, 0).
            method_18800(velocity.field_1352 * -0.5, velocity.field_1351 * -0.5, velocity.field_1350 * -0.5);
        }
    }

    public boolean isAttached() {
        return field_6011.method_12789(ATTACHED);
    }

    private void setAttached(boolean attached) {
        field_6011.method_12778(ATTACHED, attached);
    }

    public class_2338 getAttachPoint() {
        return field_6011.method_12789(ATTACH_POINT);
    }

    private void setAttachPoint(class_2338 pos) {
        field_6011.method_12778(ATTACH_POINT, pos);
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // These keys match the ones read back in method_5749; the anchor is stored as three ints.
        nbt.method_10556("Attached", isAttached());
        class_2338 attachPoint = getAttachPoint();
        nbt.method_10569("AttachX", attachPoint.method_10263());
        nbt.method_10569("AttachY", attachPoint.method_10264());
        nbt.method_10569("AttachZ", attachPoint.method_10260());
        nbt.method_10569("LifeTime", lifeTime);
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // Missing keys fall back to false and 0 through orElse, so loading does not depend on
        // every entry being present.
        setAttached(nbt.method_10577("Attached").orElse(false));
        int x = nbt.method_10550("AttachX").orElse(0);
        int y = nbt.method_10550("AttachY").orElse(0);
        int z = nbt.method_10550("AttachZ").orElse(0);
        setAttachPoint(new class_2338(x, y, z));
        lifeTime = nbt.method_10550("LifeTime").orElse(0);
    }

    @Override
    public boolean method_5640(double distance) {
        // Passes while distance is below 16384 (128 * 128), which is a range of 128 when callers
        // pass a squared distance.
        return distance < 128 * 128;
    }

    public class_1799 method_7495() {
        // Reads GRAPPLE_HOOK_ITEM, which is null until GrappleHook.onInitialize has run.
        return new class_1799(GrappleHook.GRAPPLE_HOOK_ITEM);
    }
}
