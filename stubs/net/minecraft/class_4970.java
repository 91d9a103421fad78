// Stand-in for the game's AbstractBlock.
package net.minecraft;

import java.util.function.ToIntFunction;

public class class_4970 {
    public class_4970(class_2251 settings) {}

    protected class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.PASS_TO_DEFAULT_BLOCK_ACTION;
    }

    /**
     * Every setting is ignored here, whereas the game stores hardness, sounds and light level for
     * the block.
     */
    public static class class_2251 {
        public static class_2251 method_9637() { return new class_2251(); }
        public class_2251 method_63500(class_5321<class_2248> key) { return this; }
        public class_2251 method_9629(float hardness, float resistance) { return this; }
        public class_2251 method_9626(class_2498 sounds) { return this; }
        public class_2251 method_9631(ToIntFunction<class_2680> luminance) { return this; }
        public class_2251 method_29292() { return this; }
    }
}
