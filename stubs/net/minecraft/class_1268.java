// Stand-in for the game's Hand (type only).
package net.minecraft;

public class class_1268 {}
