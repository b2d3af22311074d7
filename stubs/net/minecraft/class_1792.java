// Stand-in for Minecraft's Item.
package net.minecraft;

public class class_1792 {
    int maxDamage;

    public class_1792(class_1793 properties) {
        maxDamage = properties.maxDamage;
        if (properties.tab != null) properties.tab.get().items().add(this);
    }

    public String method_7876() {
        class_2960 id = class_2378.key(this);
        return "item." + id.namespace() + "." + id.path();
    }

    public static class class_1793 {
        int maxDamage;
        java.util.function.Supplier<class_1761> tab;

        /**
         * Sets damage only; Minecraft's durability also limits stacks to one.
         */
        public class_1793 method_7895(int durability) { maxDamage = durability; return this; }
        public class_1793 arch$tab(java.util.function.Supplier<class_1761> tab) { this.tab = tab; return this; }
    }
}
