// Stand-in for the game's ItemStack.
package net.minecraft;

public class class_1799 {
    public static final class_1799 EMPTY = new class_1799(null, 0);
    private final class_1792 item;
    private final int maxDamage;
    private int damage;

    public class_1799(class_1792 item, int maxDamage) { this.item = item; this.maxDamage = maxDamage; }

    /**
     * Only a null item is empty; the game also checks count.
     */
    public boolean method_7960() { return item == null; }
    public boolean method_7986() { return damage > 0; }
    public int method_7919() { return damage; }
    public void method_7974(int damage) { this.damage = Math.max(0, Math.min(damage, maxDamage)); }
}
