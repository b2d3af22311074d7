// Stand-in for Minecraft's SimpleContainer.
package net.minecraft;

import java.util.*;
import java.util.function.Consumer;

public class class_1277 implements class_1263 {
    class_1799[] items;
    List<Consumer<class_1263>> listeners = new ArrayList<>();

    public class_1277(int size) {
        items = new class_1799[size];
        Arrays.fill(items, class_1799.field_8037);
    }

    public void method_5489(Consumer<class_1263> listener) { listeners.add(listener); }
    /**
     * Bad slots throw here; SimpleContainer gives the empty stack.
     */
    public class_1799 method_5438(int slot) { return items[slot]; }
    public void method_5431() { listeners.forEach(listener -> listener.accept(this)); }
}
