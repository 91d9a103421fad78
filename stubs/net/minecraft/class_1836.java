// Stand-in for the game's TooltipType (type only).
package net.minecraft;

public class class_1836 {}
