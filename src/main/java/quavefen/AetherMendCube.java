/*
 * Registers the mod's block, its block entity type and its item in onInitialize, then adds the
 * item to a creative tab's entries. The three static content fields start as null and are filled
 * in a fixed order. The block entity type is built from the block, and the item wraps the block,
 * so each registration reads a field set by an earlier one. Other classes read these fields, so
 * they hold values only after onInitialize has run.
 */
package quavefen;

import quavefen.block.AetherMendCubeBlock;
import quavefen.block.AetherMendCubeBlockEntity;
import quavefen.item.AetherMendCubeItem;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AetherMendCube implements ModInitializer {

    /**
     * Serves as the namespace of every identifier below and as the logger name.
     */
    public static final String MOD_ID = "aether-mend-cube-zh5y3mjp";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // ── Block Registration ───────────────────────────────────────────────────
    public static final class_2960 BLOCK_ID = class_2960.method_60655(MOD_ID, "quavefen");
    /**
     * The same key is handed both to the block settings and to the registration call, so the
     * settings and the registry entry name one block.
     */
    public static final class_5321<class_2248> BLOCK_KEY = class_5321.method_29179(class_7924.field_41254, BLOCK_ID);
    /**
     * Stays null until onInitialize assigns it; the block entity builder and the item constructor
     * both read it.
     */
    public static class_2248 AETHER_MEND_CUBE_BLOCK;

    // ── Block Entity Registration ────────────────────────────────────────────
    public static class_2591<AetherMendCubeBlockEntity> AETHER_MEND_CUBE_BLOCK_ENTITY_TYPE;

    // ── Item Registration ────────────────────────────────────────────────────
    public static final class_2960 ITEM_ID = class_2960.method_60655(MOD_ID, "quavefen");
    /**
     * Shares its path with BLOCK_ID but is keyed in a different registry, so the two keys do not
     * collide.
     */
    public static final class_5321<class_1792> ITEM_KEY = class_5321.method_29179(class_7924.field_41197, ITEM_ID);
    public static class_1792 AETHER_MEND_CUBE_ITEM;

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Aether Mend Cube Mod!");

        // ── Register Block ───────────────────────────────────────────────────
        AETHER_MEND_CUBE_BLOCK = class_2378.method_39197(
            class_7923.field_41175,
            BLOCK_KEY,
            new AetherMendCubeBlock(class_4970.class_2251.method_9637()
                .method_63500(BLOCK_KEY)
                .method_9629(3.0f, 6.0f)
                .method_9626(class_2498.field_27197)
                .method_9631(state -> 10)
                .method_29292()
            )
        );

        // ── Register Block Entity ────────────────────────────────────────
        AETHER_MEND_CUBE_BLOCK_ENTITY_TYPE = class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655(MOD_ID, "aether_mend_cube_block_entity"),
            FabricBlockEntityTypeBuilder.create(
                AetherMendCubeBlockEntity::new,
                AETHER_MEND_CUBE_BLOCK
            ).build()
        );

        // ── Register Item ────────────────────────────────────────────────────
        AETHER_MEND_CUBE_ITEM = class_2378.method_39197(
            class_7923.field_41178,
            ITEM_KEY,
            new AetherMendCubeItem(AETHER_MEND_CUBE_BLOCK, new class_1792.class_1793()
                .method_63686(ITEM_KEY)
                .method_7889(64)
                .method_63685()
            )
        );

        // ── Creative Tab ─────────────────────────────────────────────────────
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197)
            .register(entries -> entries.method_45421(AETHER_MEND_CUBE_ITEM));

        LOGGER.info("Aether Mend Cube Mod initialized successfully!");
    }
}
