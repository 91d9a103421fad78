// Stand-in for the game's TooltipDisplayComponent (type only).
package net.minecraft;

public class class_10712 {}
