// Stand-in for the game's ActionResult.
package net.minecraft;

public class class_1269 {
    public static final class_1269 field_5812 = new class_1269();
    public static final class_1269 PASS_TO_DEFAULT_BLOCK_ACTION = new class_1269();
}
