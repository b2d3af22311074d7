// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    class_1792 item;
    int count;
    class_2487 tag;

    public class_1799(class_1792 item) { this(item, 1); }
    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_7960() { return item == null || count <= 0; }
    public class_1792 method_7909() { return item; }
    public int method_7947() { return count; }
    public void method_7934(int amount) { count -= amount; }
    public class_2487 method_7948() { return tag == null ? tag = new class_2487() : tag; }
    public class_2561 method_7964() { return class_2561.method_43471(item.method_7876()); }
    public boolean method_7963() { return !method_7960() && item.maxDamage > 0; }

    /**
     * An empty stack gives a new object here, where Minecraft returns the shared empty stack.
     */
    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item, count);
        if (tag != null) copy.tag = tag.method_10553();
        return copy;
    }
}
