// Stand-in for Minecraft's Attribute.
package net.minecraft;

public class class_1320 {
    String descriptionId;
    double defaultValue;

    class_1320(String descriptionId, double defaultValue) {
        this.descriptionId = descriptionId;
        this.defaultValue = defaultValue;
    }

    public String method_26830() { return descriptionId; }
    /**
     * The flag is dropped here; Minecraft stores it.
     */
    public class_1320 method_26829(boolean syncable) { return this; }
}
