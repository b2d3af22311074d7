// Stand-in for Minecraft's Registries.
package net.minecraft;

/**
 * Live registries here; Minecraft's class holds only keys.
 */
public class class_7924 {
    public static final class_2378<class_1792> field_41197 = new class_2378<>("item");
    public static final class_2378<class_2248> field_41254 = new class_2378<>("block");
    public static final class_2378<class_3917<?>> field_41207 = new class_2378<>("menu");
    public static final class_2378<class_1320> field_41251 = new class_2378<>("attribute");
    public static final class_2378<class_1761> field_44688 = new class_2378<>("creative_mode_tab");
}
