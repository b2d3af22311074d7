// Stand-in for Minecraft's Player.
package net.minecraft;

import java.util.*;
import net.minecraft.server.MinecraftServer;

public abstract class class_1657 {
    MinecraftServer server;
    String name;
    Map<class_1320, class_1324> attributes = new HashMap<>();
    class_1661 inventory = new class_1661();
    public class_1703 field_7512;

    class_1657(MinecraftServer server, String name, class_5132 supplier) {
        this.server = server;
        this.name = name;
        supplier.attributes.forEach(attribute -> attributes.put(attribute, new class_1324(attribute)));
    }

    public static class_5132.class_5133 method_26956() { return class_5132.method_26861(); }
    public class_1324 method_5996(class_1320 attribute) { return attributes.get(attribute); }
    public class_1661 method_31548() { return inventory; }
    public MinecraftServer method_5682() { return server; }
    public class_2561 method_5476() { return class_2561.method_43470(name); }
    public void method_43496(class_2561 message) { System.out.println("[" + name + "] " + message.getString()); }

    public void method_17355(class_747 provider) {
        method_7346();
        // The menu id is always 1 here, unlike Minecraft, which counts up per opening.
        field_7512 = provider.constructor().createMenu(1, inventory, this);
        System.out.println("[menu] " + provider.method_5476().getString());
    }

    public void method_7346() {
        if (field_7512 != null) field_7512.method_7595(this);
        // Null here; Minecraft falls back to the player's inventory menu.
        field_7512 = null;
    }
}
