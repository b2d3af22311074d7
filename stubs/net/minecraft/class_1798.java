// Stand-in for Minecraft's ItemNameBlockItem.
package net.minecraft;

public class class_1798 extends class_1792 {
    public class_1798(class_2248 block, class_1792.class_1793 properties) { super(properties); }
}
