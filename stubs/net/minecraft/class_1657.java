// Stand-in for the game's PlayerEntity.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 {
    public final String name;
    public final List<String> messages = new ArrayList<>();
    private final double x, y, z;
    private final boolean spectator;
    private final class_1799[] equipment = new class_1799[class_1304.values().length];
    private float health;

    public class_1657(String name, double x, double y, double z, float health, boolean spectator) {
        this.name = name; this.x = x; this.y = y; this.z = z; this.health = health; this.spectator = spectator;
    }

    /**
     * Records every message alike and ignores overlay, which in the game puts the message on the
     * action bar.
     */
    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message.getString());
        System.out.println("[" + name + "] " + message.getString());
    }

    public boolean method_7325() { return spectator; }
    public float method_6032() { return health; }
    /**
     * Max health is fixed at 20, not read from attributes.
     */
    public float method_6063() { return 20; }
    public void method_6025(float amount) { health = Math.min(health + amount, method_6063()); }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }

    public void equip(class_1304 slot, class_1799 stack) { equipment[slot.ordinal()] = stack; }

    public class_1799 method_6118(class_1304 slot) {
        class_1799 stack = equipment[slot.ordinal()];
        return stack == null ? class_1799.EMPTY : stack;
    }

    public class_1799 method_6047() { return method_6118(class_1304.MAINHAND); }
    public class_1799 method_6079() { return method_6118(class_1304.OFFHAND); }
}
