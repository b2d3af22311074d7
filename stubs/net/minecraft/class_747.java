// Stand-in for Minecraft's SimpleMenuProvider.
package net.minecraft;

public record class_747(class_1270 constructor, class_2561 method_5476) {}
