/*
 * Block entity that gains energy each tick up to a cap and spends it on nearby players once it
 * holds enough. The static tick, driven by the block's ticker, adds energy and advances a counter.
 * While energy is at least the threshold, it heals and repairs gear of players in a box around the
 * block, and each action costs energy. The counter also paces a sound and ambient particles. The
 * block reads the energy through the two getters, and both fields are saved to and loaded from
 * NBT.
 */
package quavefen.block;

import quavefen.AetherMendCube;

import java.util.List;

import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7225;

public class AetherMendCubeBlockEntity extends class_2586 {

    public static final int MAX_ENERGY = 10000;
    public static final int ENERGY_PER_TICK = 1;
    /**
     * Starting from zero at ENERGY_PER_TICK, this is reached after 100 ticks, and spending can
     * push energy back below it.
     */
    public static final int ACTIVATION_THRESHOLD = 100;
    public static final double AURA_RADIUS = 8.0;
    public static final int HEAL_INTERVAL = 40; // apply healing every 40 ticks (2 seconds)
    public static final float HEAL_AMOUNT = 1.0f; // half heart per application
    public static final int REPAIR_INTERVAL = 60; // repair durability every 3 seconds
    /**
     * This is charged per player healed, so with one injured player the cube gains 40 and spends 5
     * every HEAL_INTERVAL.
     */
    public static final int ENERGY_COST_HEAL = 5;
    public static final int ENERGY_COST_REPAIR = 3;

    private int storedEnergy = 0;
    /**
     * Counts every tick, charging or not, and is never reset; all intervals are checked as
     * remainders of it.
     */
    private int tickCounter = 0;

    public AetherMendCubeBlockEntity(class_2338 pos, class_2680 state) {
        super(AetherMendCube.AETHER_MEND_CUBE_BLOCK_ENTITY_TYPE, pos, state);
    }

    public int getStoredEnergy() {
        return storedEnergy;
    }

    public boolean isAuraActive() {
        return storedEnergy >= ACTIVATION_THRESHOLD;
    }

    public static void tick(class_1937 world, class_2338 pos, class_2680 state, AetherMendCubeBlockEntity entity) {
        // Returns at once when world.field_9236 is true, so energy and effects change on one side
        // only.
        if (world.field_9236) return;

        // Energy accumulation
        if (entity.storedEnergy < MAX_ENERGY) {
            // Math.min holds the cap; the change is marked through method_5431, as after every
            // energy change in this class.
            entity.storedEnergy = Math.min(entity.storedEnergy + ENERGY_PER_TICK, MAX_ENERGY);
            entity.method_5431();
        }

        // The counter is incremented before the threshold test, so the interval schedule keeps
        // running while charging.
        entity.tickCounter++;

        // Only apply effects if energy is above activation threshold
        if (!entity.isAuraActive()) return;

        // Find all players within aura radius
        class_238 auraBox = new class_238(pos).method_1014(AURA_RADIUS);
        List<class_1657> nearbyPlayers = world.method_8390(
            class_1657.class,
            auraBox,
            player -> !player.method_7325()
        );

        // With nobody in range, the sound and ambient particles below are skipped too.
        if (nearbyPlayers.isEmpty()) return;

        for (class_1657 player : nearbyPlayers) {
            // Heal every HEAL_INTERVAL ticks
            if (entity.tickCounter % HEAL_INTERVAL == 0) {
                // Healing runs on ticks that are multiples of 40, only for players whose
                // method_6032 is below method_6063, and only while 5 energy remain. Players are
                // served in list order, so when energy runs short, later ones miss out.
                if (player.method_6032() < player.method_6063() && entity.storedEnergy >= ENERGY_COST_HEAL) {
                    player.method_6025(HEAL_AMOUNT);
                    entity.storedEnergy -= ENERGY_COST_HEAL;
                    entity.method_5431();

                    // Spawn healing particles on the player
                    if (world instanceof class_3218 serverWorld) {
                        serverWorld.method_65096(
                            class_2398.field_11201,
                            player.method_23317(),
                            player.method_23318() + 1.5,
                            player.method_23321(),
                            2,
                            0.3, 0.3, 0.3,
                            0.0
                        );
                    }
                }
            }

            // Repair durable items every REPAIR_INTERVAL ticks
            if (entity.tickCounter % REPAIR_INTERVAL == 0) {
                // On ticks that are multiples of both 40 and 60, such as 120, a player can be
                // healed and repaired in the same tick.
                repairPlayerEquipment(entity, player);
            }
        }

        if (entity.tickCounter % 100 == 0 && !nearbyPlayers.isEmpty()) {
            // Play a soft glow sound
            world.method_8396(
                null,
                pos,
                class_3417.field_15045,
                class_3419.field_15245,
                0.3f,
                1.5f
            );
        }

        // Spawn aura ambient particles around the block
        if (entity.tickCounter % 20 == 0 && world instanceof class_3218 serverWorld) {
            // Every 20 ticks, five particles are placed half a block in on x and z and one block
            // above the block's origin.
            serverWorld.method_65096(
                class_2398.field_11207,
                pos.method_10263() + 0.5,
                pos.method_10264() + 1.0,
                pos.method_10260() + 0.5,
                5,
                0.5, 0.5, 0.5,
                0.01
            );
        }
    }

    /**
     * Walks every class_1304 value, then the two hand stacks. Each stack passing method_7986 has
     * its method_7919 value lowered by one through method_7974, for 3 energy. The slot loop stops
     * once fewer than 3 energy remain.
     */
    private static void repairPlayerEquipment(AetherMendCubeBlockEntity entity, class_1657 player) {
        // Check the armor slots here; held items are checked once below
        for (class_1304 slot : class_1304.values()) {
            if (entity.storedEnergy < ENERGY_COST_REPAIR) break;

            class_1799 stack = player.method_6118(slot);
            // Hand stacks are matched by identity and skipped here, so the checks below handle
            // each hand once.
            if (stack.method_7960() || stack == player.method_6047() || stack == player.method_6079()) continue;

            if (stack.method_7986()) {
                stack.method_7974(stack.method_7919() - 1);
                entity.storedEnergy -= ENERGY_COST_REPAIR;
                entity.method_5431();
            }
        }

        // Also check mainhand and offhand specifically
        class_1799 mainHand = player.method_6047();
        // Each hand checks energy itself, since the loop's break does not reach these checks.
        if (!mainHand.method_7960() && mainHand.method_7986() && entity.storedEnergy >= ENERGY_COST_REPAIR) {
            mainHand.method_7974(mainHand.method_7919() - 1);
            entity.storedEnergy -= ENERGY_COST_REPAIR;
            entity.method_5431();
        }
        class_1799 offHand = player.method_6079();
        if (!offHand.method_7960() && offHand.method_7986() && entity.storedEnergy >= ENERGY_COST_REPAIR) {
            offHand.method_7974(offHand.method_7919() - 1);
            entity.storedEnergy -= ENERGY_COST_REPAIR;
            entity.method_5431();
        }
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11007(nbt, registries);
        nbt.method_10569("StoredEnergy", storedEnergy);
        nbt.method_10569("TickCounter", tickCounter);
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11014(nbt, registries);
        // A missing key reads as 0, so a save without these values starts empty and needs 100
        // ticks to activate.
        this.storedEnergy = nbt.method_10550("StoredEnergy").orElse(0);
        this.tickCounter = nbt.method_10550("TickCounter").orElse(0);
    }
}
