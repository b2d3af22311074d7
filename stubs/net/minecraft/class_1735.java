// Stand-in for Minecraft's Slot.
package net.minecraft;

public class class_1735 {
    class_1277 container;
    int slot;

    /**
     * x and y are dropped here; Minecraft keeps them.
     */
    public class_1735(class_1277 container, int slot, int x, int y) {
        this.container = container;
        this.slot = slot;
    }

    public class_1799 method_7677() { return container.method_5438(slot); }
    public boolean method_7681() { return !method_7677().method_7960(); }
    public boolean method_7680(class_1799 stack) { return true; }

    public void method_7673(class_1799 stack) {
        container.items[slot] = stack;
        container.method_5431();
    }
}
