// Stand-in for Minecraft's player Inventory.
package net.minecraft;

public class class_1661 extends class_1277 {
    public class_1661() { super(36); }

    /**
     * Never merges matching stacks, unlike Minecraft.
     */
    public void method_7398(class_1799 stack) {
        for (int i = 0; i < 36; i++)
            if (items[i].method_7960()) { items[i] = stack; return; }
    }
}
