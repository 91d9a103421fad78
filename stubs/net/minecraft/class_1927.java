// Stand-in for the game's Explosion (type only).
package net.minecraft;

public class class_1927 {}
