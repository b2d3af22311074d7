// Stand-in for Minecraft's MenuConstructor.
package net.minecraft;

public interface class_1270 {
    class_1703 createMenu(int containerId, class_1661 inventory, class_1657 player);
}
