// Stand-in for Minecraft's FeatureFlags.
package net.minecraft;

public class class_7701 {
    public static final Object field_40182 = null;
}
