// Stand-in for the game's SoundEvents.
package net.minecraft;

public class class_3417 {
    public static final String field_15045 = "minecraft:block.beacon.ambient";
}
