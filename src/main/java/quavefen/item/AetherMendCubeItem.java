/*
 * Wraps a block in an item type that overrides two hooks: one returns true for every stack, and
 * the other sends four fixed, styled text lines to a consumer in a set order.
 */
package quavefen.item;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2248;
import net.minecraft.class_2561;

public class AetherMendCubeItem extends class_1747 {

    /**
     * Passes the block and settings straight to the superclass and keeps no state of its own, so
     * every instance behaves the same.
     */
    public AetherMendCubeItem(class_2248 block, class_1792.class_1793 settings) {
        super(block, settings);
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true; // Always glowing
    }

    /**
     * Ignores the stack, context, display component and type, so every stack gets the same four
     * lines in this order, each styled with its own class_124 constant.
     */
    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        textConsumer.accept(class_2561.method_43470("Aether-Infused Support Block").method_27692(class_124.field_1075));
        textConsumer.accept(class_2561.method_43470("Place to activate healing aura").method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43470("Heals players & repairs gear nearby").method_27692(class_124.field_1062));
        textConsumer.accept(class_2561.method_43470("Right-click to view energy status").method_27692(class_124.field_1063));
    }
}
