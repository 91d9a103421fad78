/*
 * Block that owns an AetherMendCubeBlockEntity at its position and supplies that entity's static
 * tick only for the registered entity type. On use, it reads the entity's energy through
 * getStoredEnergy and isAuraActive and sends the player a formatted status report. Breaking it
 * sends a fixed message before deferring to the superclass, and method_9533 answers false for
 * every explosion. The chat work runs only when world.field_9236 is false, so it happens on one
 * side.
 */
package quavefen.block;

import quavefen.AetherMendCube;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

public class AetherMendCubeBlock extends class_2248 implements class_2343 {

    public AetherMendCubeBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new AetherMendCubeBlockEntity(pos, state);
    }

    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // This is an identity comparison with the registered type; any other type gets null, so no
        // ticker is supplied.
        if (type == AetherMendCube.AETHER_MEND_CUBE_BLOCK_ENTITY_TYPE) {
            // The cast relies on the type check above; the lambda only forwards to the entity's
            // static tick.
            return (world1, pos, state1, blockEntity) -> AetherMendCubeBlockEntity.tick(world1, pos, state1, (AetherMendCubeBlockEntity) blockEntity);
        }
        return null;
    }

    @Override
    protected class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        if (!world.field_9236) {
            class_2586 be = world.method_8321(pos);
            // If no entity of this class is at the position, nothing is sent, but the same result
            // is still returned.
            if (be instanceof AetherMendCubeBlockEntity cubeEntity) {
                player.method_7353(
                    class_2561.method_43470("=== Aether Mend Cube ===")
                        .method_27695(class_124.field_1075, class_124.field_1067),
                    false
                );
                player.method_7353(
                    class_2561.method_43470("Stored Energy: ")
                        .method_27692(class_124.field_1080)
                        .method_10852(class_2561.method_43470(cubeEntity.getStoredEnergy() + " / " + AetherMendCubeBlockEntity.MAX_ENERGY + " AE")
                            .method_27692(class_124.field_1060)),
                    false
                );

                // Active means at least ACTIVATION_THRESHOLD (100) energy, the same test the tick
                // uses before healing or repairing.
                if (cubeEntity.isAuraActive()) {
                    player.method_7353(
                        class_2561.method_43470("Aura Status: ")
                            .method_27692(class_124.field_1080)
                            .method_10852(class_2561.method_43470("ACTIVE \u2726")
                                .method_27695(class_124.field_1060, class_124.field_1067)),
                        false
                    );
                    player.method_7353(
                        class_2561.method_43470("Radius: " + (int) AetherMendCubeBlockEntity.AURA_RADIUS + " blocks | Healing & Repairing")
                            .method_27692(class_124.field_1062),
                        false
                    );
                } else {
                    player.method_7353(
                        class_2561.method_43470("Aura Status: ")
                            .method_27692(class_124.field_1080)
                            .method_10852(class_2561.method_43470("CHARGING...")
                                .method_27692(class_124.field_1054)),
                        false
                    );
                    // The message names the 100 needed; from empty, at one energy per tick, that
                    // takes 100 ticks.
                    player.method_7353(
                        class_2561.method_43470("Gathering aether energy. Need " + AetherMendCubeBlockEntity.ACTIVATION_THRESHOLD + " AE to activate.")
                            .method_27692(class_124.field_1063),
                        false
                    );
                }
            }
        }
        return class_1269.field_5812;
    }

    @Override
    public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        if (!world.field_9236) {
            player.method_7353(
                class_2561.method_43470("oh snap guess you need to make another one")
                    .method_27692(class_124.field_1076),
                false
            );
        }
        // The message is sent first, then the superclass result is returned unchanged.
        return super.method_9576(world, pos, state, player);
    }

    @Override
    public boolean method_9533(class_1927 explosion) {
        return false;
    }
}
