/*
 * Exercises the Aether Mend Cube through the stub game classes. start() runs the mod's initializer
 * once, so the static registries and the functional-blocks tab listener hold its block, entity
 * type and item for every test. Each test then builds fresh worlds: place makes a cube through the
 * block, seeds its StoredEnergy and TickCounter through NBT and stores it at POS, and tick drives
 * it through the block's own ticker. Players and damaged stacks go straight into the stub world's
 * lists, so the cube's area search finds them on the next tick.
 */
package quavefen;

import static org.junit.jupiter.api.Assertions.*;
import static quavefen.AetherMendCube.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import quavefen.block.AetherMendCubeBlockEntity;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2487;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

class AetherMendCubeTest {
    static final class_2338 POS = new class_2338(0, 64, 0);
    static class_2343 block;
    static class_2680 state;

    @BeforeAll
    static void start() {
        // Runs once per class on purpose. Each extra call would register the tab listener again,
        // and the item would then appear twice in the entries that the first test expects to hold
        // one.
        new AetherMendCube().onInitialize();
        block = (class_2343) AETHER_MEND_CUBE_BLOCK;
        state = AETHER_MEND_CUBE_BLOCK.defaultState();
    }

    static AetherMendCubeBlockEntity place(class_1937 world, int energy, int ticks) {
        // Seeding through loadNbt lets a test start at any energy and at any point of the tick
        // cycle, such as tick 38, one step before the 40-tick heal.
        AetherMendCubeBlockEntity cube = (AetherMendCubeBlockEntity) block.method_10123(POS, state);
        class_2487 nbt = new class_2487();
        nbt.method_10569("StoredEnergy", energy);
        nbt.method_10569("TickCounter", ticks);
        cube.loadNbt(nbt);
        // Every cube sits at the one POS, so a second place in the same world replaces the first
        // cube; the right-click test relies on this to go from 99 to 100 AE.
        world.blockEntities.put(POS, cube);
        return cube;
    }

    static void tick(class_1937 world, AetherMendCubeBlockEntity cube, int times) {
        for (int i = 0; i < times; i++) {
            // A ticker is fetched on every pass and used without a null check, so the block must
            // return one for the world given, client worlds included.
            block.method_31645(world, state, AETHER_MEND_CUBE_BLOCK_ENTITY_TYPE).tick(world, POS, state, cube);
        }
    }

    static class_1657 player(class_1937 world, double x, float health, boolean spectator) {
        // y 64 and z 0.5 stay inside the block's layer, so only x moves a player. The heal test
        // expects x 8.5 inside the aura and x 9.5 outside it.
        class_1657 player = new class_1657("P", x, 64, 0.5, health, spectator);
        world.players.add(player);
        return player;
    }

    static class_1799 damaged(class_1657 player, class_1304 slot) {
        // With max damage 100, damage 5 survives the stub's clamp to 0..100. Each repair is
        // expected to lower it by 1.
        class_1799 stack = new class_1799(new class_1792(new class_1792.class_1793()), 100);
        stack.method_7974(5);
        player.equip(slot, stack);
        return stack;
    }

    @Test
    void startRegistersBlockEntityTypeAndItemInTheFunctionalTab() {
        assertSame(AETHER_MEND_CUBE_BLOCK, class_7923.field_41175.get(class_2960.method_60655(MOD_ID, "quavefen")));
        assertSame(AETHER_MEND_CUBE_BLOCK_ENTITY_TYPE,
            class_7923.field_41181.get(class_2960.method_60655(MOD_ID, "aether_mend_cube_block_entity")));
        assertSame(AETHER_MEND_CUBE_ITEM, class_7923.field_41178.get(class_2960.method_60655(MOD_ID, "quavefen")));
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        // The event fires into empty entries, so the list holds only what the registered listeners
        // add.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).fire(entries);
        assertEquals(List.of(AETHER_MEND_CUBE_ITEM), entries.items);
    }

    @Test
    void itemHasGlintAndFourTooltipLines() {
        class_1799 stack = new class_1799(AETHER_MEND_CUBE_ITEM, 0);
        List<String> lines = new ArrayList<>();
        // The stub Item adds no tooltip lines and reports no glint, so both results here come from
        // the mod's own item.
        AETHER_MEND_CUBE_ITEM.method_67187(stack, null, null, text -> lines.add(text.getString()), null);
        assertTrue(AETHER_MEND_CUBE_ITEM.method_7886(stack));
        assertEquals(List.of("Aether-Infused Support Block", "Place to activate healing aura",
            "Heals players & repairs gear nearby", "Right-click to view energy status"), lines);
    }

    @Test
    void blockMakesItsEntityAndTicksOnlyItsOwnType() {
        assertSame(AETHER_MEND_CUBE_BLOCK_ENTITY_TYPE, block.method_10123(POS, state).getType());
        assertNotNull(block.method_31645(new class_3218(), state, AETHER_MEND_CUBE_BLOCK_ENTITY_TYPE));
        // A second type built from the same factory still gets no ticker, so the block matches its
        // own type object, not what that type creates.
        assertNull(block.method_31645(new class_3218(), state, new class_2591<>(AetherMendCubeBlockEntity::new)));
    }

    @Test
    void energyRisesOneATickToTheCapAndActivatesAt100OnlyOnTheServer() {
        class_3218 world = new class_3218();
        AetherMendCubeBlockEntity cube = place(world, 0, 0);
        tick(world, cube, 99);
        assertEquals(99, cube.getStoredEnergy());
        assertFalse(cube.isAuraActive());
        tick(world, cube, 1);
        assertTrue(cube.isAuraActive());

        // Counter 1 puts both ticks, 2 and 3, off the 40- and 60-tick marks, so nothing is spent.
        // 9999 + 1 reaches 10000, and the second tick adds nothing past it.
        AetherMendCubeBlockEntity full = place(world, 9999, 1);
        tick(world, full, 2);
        assertEquals(10000, full.getStoredEnergy());

        class_1937 client = new class_1937(true);
        AetherMendCubeBlockEntity clientCube = place(client, 150, 0);
        tick(client, clientCube, 1);
        assertEquals(150, clientCube.getStoredEnergy());
    }

    @Test
    void healsInjuredPlayersInTheBoxEvery40TicksFor5Energy() {
        class_3218 world = new class_3218();
        // Counter 38 makes the first tick land on 39, which only charges (200 to 201). The second
        // lands on 40, where one heal of 1 health costs 5: 202 − 5 = 197. The full-health,
        // spectator and outside players cost nothing.
        AetherMendCubeBlockEntity cube = place(world, 200, 38);
        class_1657 injured = player(world, 8.5, 10, false);
        class_1657 healthy = player(world, 2.5, 20, false);
        class_1657 spectator = player(world, 2.5, 10, true);
        class_1657 outside = player(world, 9.5, 10, false);
        tick(world, cube, 1);
        assertEquals(10, injured.method_6032());
        assertEquals(201, cube.getStoredEnergy());
        tick(world, cube, 1);
        assertEquals(11, injured.method_6032());
        assertEquals(20, healthy.method_6032());
        assertEquals(10, spectator.method_6032());
        assertEquals(10, outside.method_6032());
        assertEquals(202 - 5, cube.getStoredEnergy());
    }

    @Test
    void repairsEachDamagedItemEvery60TicksFor3EnergyUntilEnergyRunsShort() {
        class_3218 world = new class_3218();
        // Counter 59 puts the tick on 60, a repair mark but not a heal mark. Two damaged stacks
        // each lose 1 damage for 3 AE: 201 − 6 = 195.
        AetherMendCubeBlockEntity cube = place(world, 200, 59);
        class_1657 player = player(world, 2.5, 20, false);
        class_1799 chest = damaged(player, class_1304.CHEST);
        class_1799 held = damaged(player, class_1304.MAINHAND);
        tick(world, cube, 1);
        assertEquals(4, chest.method_7919());
        assertEquals(4, held.method_7919());
        assertEquals(201 - 6, cube.getStoredEnergy());

        // At tick 120, 19 heals leave 5 AE: one repair, then the loop stops.
        class_3218 drained = new class_3218();
        AetherMendCubeBlockEntity low = place(drained, 99, 119);
        for (int i = 0; i < 19; i++) player(drained, 2.5, 10, false);
        class_1657 last = player(drained, 2.5, 20, false);
        class_1799 feet = damaged(last, class_1304.FEET);
        class_1799 head = damaged(last, class_1304.HEAD);
        // The 5 AE left for repairs shows that heals are charged first. 99 + 1 = 100, and 100 − 19
        // × 5 = 5. Feet is reached before head, and the 2 AE left after it is under the 3 a repair
        // costs.
        tick(drained, low, 1);
        assertEquals(4, feet.method_7919());
        assertEquals(5, head.method_7919());
        assertEquals(2, low.getStoredEnergy());
    }

    @Test
    void rightClickReportsChargingOrActiveOnTheServerOnly() {
        class_3218 world = new class_3218();
        class_1657 player = player(world, 2.5, 20, false);
        place(world, 99, 0);
        assertSame(class_1269.field_5812, state.useWithItem(class_1799.EMPTY, world, POS, player));
        // messages holds plain strings, because the stub Text ignores formatting and joins
        // appended parts, so colours go unchecked.
        assertEquals(List.of("=== Aether Mend Cube ===", "Stored Energy: 99 / 10000 AE", "Aura Status: CHARGING...",
            "Gathering aether energy. Need 100 AE to activate."), player.messages);
        player.messages.clear();
        place(world, 100, 0);
        state.useWithItem(class_1799.EMPTY, world, POS, player);
        assertEquals(List.of("=== Aether Mend Cube ===", "Stored Energy: 100 / 10000 AE", "Aura Status: ACTIVE \u2726",
            "Radius: 8 blocks | Healing & Repairing"), player.messages);

        class_1937 client = new class_1937(true);
        class_1657 clientPlayer = player(client, 2.5, 20, false);
        place(client, 100, 0);
        assertSame(class_1269.field_5812, state.useWithItem(class_1799.EMPTY, client, POS, clientPlayer));
        assertTrue(clientPlayer.messages.isEmpty());
    }

    @Test
    void breakMessagesOnTheServerOnlyAndExplosionsDropNothing() {
        class_1657 player = player(new class_3218(), 2.5, 20, false);
        AETHER_MEND_CUBE_BLOCK.method_9576(new class_3218(), POS, state, player);
        assertEquals(List.of("oh snap guess you need to make another one"), player.messages);
        AETHER_MEND_CUBE_BLOCK.method_9576(new class_1937(true), POS, state, player);
        assertEquals(1, player.messages.size());
        // The stub block drops items on explosions by default, so this false comes from the mod's
        // block.
        assertFalse(AETHER_MEND_CUBE_BLOCK.method_9533(null));
    }

    @Test
    void energyAndTickCounterSurviveSaveAndLoad() {
        class_2487 saved = place(new class_3218(), 250, 77).saveNbt();
        AetherMendCubeBlockEntity loaded = AETHER_MEND_CUBE_BLOCK_ENTITY_TYPE.instantiate(POS, state);
        loaded.loadNbt(saved);
        assertEquals(250, loaded.getStoredEnergy());
        // orElseThrow fails the test unless TickCounter was written, so saving must include it
        // even when it is 0, as checked again below.
        assertEquals(77, loaded.saveNbt().method_10550("TickCounter").orElseThrow());

        AetherMendCubeBlockEntity empty = AETHER_MEND_CUBE_BLOCK_ENTITY_TYPE.instantiate(POS, state);
        empty.loadNbt(new class_2487());
        assertEquals(0, empty.getStoredEnergy());
        assertFalse(empty.isAuraActive());
        assertEquals(0, empty.saveNbt().method_10550("TickCounter").orElseThrow());
    }
}
