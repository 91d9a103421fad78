// Stand-in for the game's BlockEntity.
package net.minecraft;

public class class_2586 {
    private final class_2591<?> type;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) { this.type = type; }

    public class_2591<?> getType() { return type; }

    /**
     * Empty; the game flags the chunk for saving.
     */
    public void method_5431() {}

    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {}

    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {}

    public class_2487 saveNbt() {
        class_2487 nbt = new class_2487();
        method_11007(nbt, null);
        return nbt;
    }

    public void loadNbt(class_2487 nbt) { method_11014(nbt, null); }
}
