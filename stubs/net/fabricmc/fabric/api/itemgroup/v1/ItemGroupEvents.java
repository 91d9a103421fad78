// Stand-in for the Fabric API's ItemGroupEvents: one event a creative tab, fired when the game builds it.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_5321;

public class ItemGroupEvents {
    private static final Map<class_5321<?>, Event> EVENTS = new HashMap<>();

    public static Event modifyEntriesEvent(class_5321<?> tab) { return EVENTS.computeIfAbsent(tab, key -> new Event()); }

    public interface ModifyEntries {
        void modifyEntries(FabricItemGroupEntries entries);
    }

    public static class Event {
        private final List<ModifyEntries> listeners = new ArrayList<>();

        public void register(ModifyEntries listener) { listeners.add(listener); }

        /**
         * Runs only when called; Fabric fires it itself while building the tab.
         */
        public void fire(FabricItemGroupEntries entries) { listeners.forEach(listener -> listener.modifyEntries(entries)); }
    }
}
