// Stand-in for the game's BlockEntityType.
package net.minecraft;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;

public class class_2591<T extends class_2586> {
    private final FabricBlockEntityTypeBuilder.Factory<? extends T> factory;

    /**
     * Keeps no valid-block set, unlike the game.
     */
    public class_2591(FabricBlockEntityTypeBuilder.Factory<? extends T> factory) { this.factory = factory; }

    public T instantiate(class_2338 pos, class_2680 state) { return factory.create(pos, state); }
}
