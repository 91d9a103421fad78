// Stand-in for the game's BlockHitResult (type only).
package net.minecraft;

public class class_3965 {}
