// Stand-in for the game's BlockState.
package net.minecraft;

public class class_2680 {
    private final class_2248 block;

    public class_2680(class_2248 block) { this.block = block; }

    public class_2248 getBlock() { return block; }

    public class_1269 useWithItem(class_1799 stack, class_1937 world, class_2338 pos, class_1657 player) {
        // Passes a null hand and hit result.
        return block.method_55765(stack, this, world, pos, player, null, null);
    }
}
