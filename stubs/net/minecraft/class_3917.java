// Stand-in for Minecraft's MenuType.
package net.minecraft;

public class class_3917<T extends class_1703> {
    public class_3917(java.util.function.BiFunction<Integer, class_1661, T> constructor, Object features) {}
}
