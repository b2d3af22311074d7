// Stand-in for Minecraft's AttributeSupplier.
package net.minecraft;

public class class_5132 {
    java.util.List<class_1320> attributes = new java.util.ArrayList<>();

    public static class_5133 method_26861() { return new class_5133(); }

    public static class class_5133 extends class_5132 {
        public class_5133 method_26867(class_1320 attribute) { attributes.add(attribute); return this; }
        /**
         * Returns this builder, not a new supplier.
         */
        public class_5132 method_26866() { return this; }
    }
}
