// Stand-in for the game's World.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_1937 {
    public final boolean field_9236;
    public final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    public final List<class_1657> players = new ArrayList<>();
    public int sounds;

    public class_1937(boolean isClient) { this.field_9236 = isClient; }

    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }

    /**
     * Checks only players, by their position point, while the game tests each entity's hitbox
     * against the box.
     */
    public <T> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return players.stream().filter(p -> box.contains(p.method_23317(), p.method_23318(), p.method_23321()))
            .filter(type::isInstance).map(type::cast).filter(predicate).toList();
    }

    public void method_8396(class_1657 except, class_2338 pos, String sound, class_3419 category, float volume, float pitch) { sounds++; }
}
