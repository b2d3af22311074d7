// Stand-in for Minecraft's CompoundTag.
package net.minecraft;

public class class_2487 extends java.util.LinkedHashMap<String, Object> {
    public boolean method_10545(String key) { return containsKey(key); }
    public class_2487 method_10562(String key) { return get(key) instanceof class_2487 tag ? tag : new class_2487(); }
    /**
     * Only Integer values count here; Minecraft's getInt reads any numeric tag.
     */
    public int method_10550(String key) { return get(key) instanceof Integer value ? value : 0; }
    public void method_10569(String key, int value) { put(key, value); }
    public void method_10566(String key, class_2487 tag) { put(key, tag); }

    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        forEach((key, value) -> copy.put(key, value instanceof class_2487 tag ? tag.method_10553() : value));
        return copy;
    }
}
