// Stand-in for Minecraft's Style.
package net.minecraft;

public record class_2583(class_2960 method_27708) {
    public static final class_2583 field_24360 = new class_2583(null);

    public class_2583 method_27704(class_2960 font) { return new class_2583(font); }
}
