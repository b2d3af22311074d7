// Stand-in for Minecraft's AttributeInstance.
package net.minecraft;

public class class_1324 {
    double value;

    class_1324(class_1320 attribute) { value = attribute.defaultValue; }

    public void method_6192(double value) { this.value = value; }
    /**
     * Gives the set value unmodified and unclamped, unlike Minecraft.
     */
    public double method_6194() { return value; }
}
