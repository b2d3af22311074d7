// Stand-in host for Fabric Loader and the server: starts the mod, then plays Steve from standard input.
package net.minecraft.server;

import com.google.gson.*;
import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import net.fabricmc.api.ModInitializer;
import net.minecraft.*;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class Main {

    /**
     * Replays typed commands against one player, unlike Minecraft's Main, which boots a dedicated
     * server.
     */
    public static void main(String[] args) throws Exception {
        class_3222 player = new class_3222(new MinecraftServer(), "Steve", start());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                run(player, line.trim().split(" +"));
            } catch (RuntimeException e) {
                System.out.println(line + ": " + e.getMessage());
            }
        }
    }

    public static class_5132 start() throws Exception {
        Map<class_2960, class_1792> items = class_7924.field_41197.entries;
        // Only two vanilla items exist here, where Minecraft registers all of its own.
        items.put(new class_2960("minecraft", "diamond_sword"), new class_1792(new class_1792.class_1793().method_7895(1561)));
        items.put(new class_2960("minecraft", "stick"), new class_1792(new class_1792.class_1793()));
        JsonObject mod = read("fabric.mod.json");
        read("assets/" + mod.get("id").getAsString() + "/lang/en_us.json").entrySet()
                .forEach(entry -> class_2561.LANG.put(entry.getKey(), entry.getValue().getAsString()));
        // Only main entrypoints run here; Fabric Loader on a server also runs the server ones.
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main"))
            ((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();

        class_5132.class_5133 builder = class_1657.method_26956();
        for (JsonElement file : mod.getAsJsonArray("mixins")) {
            JsonObject config = read(file.getAsString());
            for (JsonElement mixin : config.getAsJsonArray("mixins"))
                for (Method handler : Class.forName(config.get("package").getAsString() + "." + mixin.getAsString()).getDeclaredMethods()) {
                    Inject inject = handler.getAnnotation(Inject.class);
                    // Only handlers injecting into method_26956 run, invoked directly with a fresh
                    // callback, unlike Mixin, which weaves each listed mixin into its target.
                    if (inject != null && List.of(inject.method()).contains("method_26956")) {
                        CallbackInfoReturnable<class_5132.class_5133> callback = new CallbackInfoReturnable<>("method_26956", true, builder);
                        handler.setAccessible(true);
                        handler.invoke(null, callback);
                        builder = callback.getReturnValue();
                    }
                }
        }
        return builder;
    }

    static JsonObject read(String resource) {
        return JsonParser.parseReader(new InputStreamReader(Main.class.getClassLoader().getResourceAsStream(resource))).getAsJsonObject();
    }

    static <T> T entry(class_2378<T> registry, String id) {
        return Objects.requireNonNull(registry.entries.get(new class_2960(id.replaceAll(":.*", ""), id.replaceAll(".*:", ""))), "unknown id");
    }

    static void run(class_3222 player, String[] command) {
        class_1703 menu = player.field_7512;
        switch (command[0]) {
            case "use" -> entry(class_7924.field_41254, "fortunas_anvil:fortunas_anvil").method_9534(null, new class_1937(), null, player, null, null);
            case "put" -> {
                class_1799 stack = new class_1799(entry(class_7924.field_41197, command[2]), command.length > 3 ? Integer.parseInt(command[3]) : 1);
                class_1735 slot = menu.method_7611(Integer.parseInt(command[1]));
                if (!slot.method_7680(stack)) throw new IllegalArgumentException("the slot takes nothing");
                player.method_31548().method_7398(slot.method_7677());
                slot.method_7673(stack);
            }
            case "click" -> menu.method_7593(Integer.parseInt(command[1]), 0, class_1713.field_7790, player);
            case "attribute" -> Objects.requireNonNull(player.method_5996(entry(class_7924.field_41251, command[1])), "Steve has none")
                    .method_6192(Double.parseDouble(command[2]));
            case "show" -> {
                for (int i = 0; menu != null && i < menu.field_7761.size(); i++) show("menu " + i, menu.method_7611(i).method_7677());
                for (int i = 0; i < 36; i++) show("inventory " + i, player.method_31548().method_5438(i));
            }
            case "close" -> player.method_7346();
            case "items" -> {
                class_2378.ALL.forEach(registry -> System.out.println(registry.name + ": " + registry.entries.keySet()));
                class_7924.field_44688.entries.values().forEach(tab -> System.out.println(tab.title().getString() + ": " + tab.items().stream().map(class_2378::key).toList()));
            }
            default -> throw new IllegalArgumentException("unknown command");
        }
    }

    static void show(String where, class_1799 stack) {
        if (!stack.method_7960())
            System.out.println(where + ": " + class_2378.key(stack.method_7909()) + " x" + stack.method_7947() + " " + stack.method_7948());
    }
}
