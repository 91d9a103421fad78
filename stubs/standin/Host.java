// Stand-in for the Fabric loader and the game: starts the mod from fabric.mod.json, builds its creative tab,
// and runs one server world from commands on standard input (see README).
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5558;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class Host {
    private final class_3218 world = new class_3218();
    private final Map<class_2338, class_2680> states = new HashMap<>();

    public static void main(String[] args) throws Exception {
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Host.class.getResourceAsStream("/fabric.mod.json")))
            .getAsJsonObject().getAsJsonObject("entrypoints");
        // Runs every main entrypoint and then every client one in this one process, whereas the
        // Fabric loader runs client entrypoints only in a client environment.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            System.out.println("loader: main entrypoint " + name.getAsString());
            ((ModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            System.out.println("loader: client entrypoint " + name.getAsString());
            ((ClientModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
        }

        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).fire(entries);
        for (class_1792 item : entries.items) {
            class_1799 stack = new class_1799(item, 0);
            System.out.println("tab functional_blocks: " + class_7923.field_41178.getId(item) + " glint=" + item.method_7886(stack));
            item.method_67187(stack, null, null, line -> System.out.println("  tooltip: " + line.getString()), null);
        }

        Host host = new Host();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.isBlank()) host.run(line.trim().split("\\s+"));
        }
    }

    private void run(String[] a) {
        switch (a[0]) {
            case "player" -> world.players.add(new class_1657(a[1], Double.parseDouble(a[2]), Double.parseDouble(a[3]),
                Double.parseDouble(a[4]), Float.parseFloat(a[5]), a.length > 6 && a[6].equals("spectator")));
            case "give" -> {
                class_1799 stack = new class_1799(new class_1792(new class_1792.class_1793()), Integer.parseInt(a[3]));
                stack.method_7974(Integer.parseInt(a[4]));
                player(a[1]).equip(class_1304.valueOf(a[2].toUpperCase(Locale.ROOT)), stack);
            }
            case "place" -> {
                String[] id = a[1].split(":", 2);
                class_2680 state = class_7923.field_41175.get(class_2960.method_60655(id[0], id[1])).defaultState();
                class_2338 pos = pos(a, 2);
                states.put(pos, state);
                if (state.getBlock() instanceof class_2343 provider) world.blockEntities.put(pos, provider.method_10123(pos, state));
            }
            case "tick" -> {
                // Each tick runs only block entity tickers, in hash map order. No players,
                // entities or other world state advance.
                for (int i = Integer.parseInt(a[1]); i > 0; i--) world.blockEntities.forEach(this::tick);
                for (class_1657 player : world.players) {
                    StringBuilder line = new StringBuilder(player.name + " health=" + player.method_6032());
                    for (class_1304 slot : class_1304.values()) {
                        class_1799 stack = player.method_6118(slot);
                        if (!stack.method_7960()) line.append(" ").append(slot.name().toLowerCase(Locale.ROOT)).append(".damage=").append(stack.method_7919());
                    }
                    System.out.println(line);
                }
                System.out.println("sounds=" + world.sounds + " particles=" + world.particles);
            }
            case "use" -> {
                class_1657 player = player(a[1]);
                class_2338 pos = pos(a, 2);
                states.get(pos).useWithItem(player.method_6047(), world, pos, player);
            }
            case "break" -> {
                class_2338 pos = pos(a, 2);
                class_2680 state = states.remove(pos);
                // Only the block's break hook runs before the entity is removed. The game also
                // drops the block's items and runs its later break callbacks.
                state.getBlock().method_9576(world, pos, state, player(a[1]));
                world.blockEntities.remove(pos);
            }
            case "explode" -> System.out.println("drops on explosion: " + states.get(pos(a, 1)).getBlock().method_9533(null));
            case "reload" -> {
                class_2338 pos = pos(a, 1);
                class_2586 old = world.method_8321(pos);
                // Reload passes the entity through its own NBT in memory with no registry lookup,
                // whereas the game reads it back from saved chunk data.
                class_2586 loaded = old.getType().instantiate(pos, states.get(pos));
                loaded.loadNbt(old.saveNbt());
                world.blockEntities.put(pos, loaded);
                System.out.println("reloaded block entity at " + a[1] + " " + a[2] + " " + a[3]);
            }
            default -> System.out.println("unknown command: " + String.join(" ", a));
        }
    }

    @SuppressWarnings("unchecked")
    private void tick(class_2338 pos, class_2586 blockEntity) {
        class_2680 state = states.get(pos);
        class_5558<class_2586> ticker = ((class_2343) state.getBlock()).method_31645(world, state, (class_2591<class_2586>) blockEntity.getType());
        if (ticker != null) ticker.tick(world, pos, state, blockEntity);
    }

    private class_1657 player(String name) {
        return world.players.stream().filter(p -> p.name.equals(name)).findFirst().orElseThrow();
    }

    private static class_2338 pos(String[] a, int from) {
        return new class_2338(Integer.parseInt(a[from]), Integer.parseInt(a[from + 1]), Integer.parseInt(a[from + 2]));
    }
}
