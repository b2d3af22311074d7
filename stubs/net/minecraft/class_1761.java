// Stand-in for Minecraft's CreativeModeTab.
package net.minecraft;

public record class_1761(class_2561 title, java.util.List<class_1792> items) {}
