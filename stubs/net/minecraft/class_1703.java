// Stand-in for Minecraft's AbstractContainerMenu.
package net.minecraft;

public abstract class class_1703 {
    public java.util.List<class_1735> field_7761 = new java.util.ArrayList<>();

    protected class_1703(class_3917<?> type, int containerId) {}

    protected class_1735 method_7621(class_1735 slot) { field_7761.add(slot); return slot; }
    public class_1735 method_7611(int index) { return field_7761.get(index); }
    public abstract class_1799 method_7601(class_1657 player, int index);
    public abstract boolean method_7597(class_1657 player);
    /**
     * Does nothing here; Minecraft's default moves stacks between slots and the cursor.
     */
    public void method_7593(int slotId, int button, class_1713 clickType, class_1657 player) {}
    public void method_7609(class_1263 container) {}
    public void method_7595(class_1657 player) {}

    protected void method_7607(class_1657 player, class_1277 container) {
        for (int i = 0; i < container.items.length; i++) {
            player.method_31548().method_7398(container.items[i]);
            container.items[i] = class_1799.field_8037;
        }
    }
}
