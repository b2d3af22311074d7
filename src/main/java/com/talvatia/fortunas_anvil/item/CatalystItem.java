/*
 * An item holding an integer power fixed at construction and read by getPower; any int is
 * accepted.
 */
package com.talvatia.fortunas_anvil.item;

import net.minecraft.class_1792;

public class CatalystItem extends class_1792 {

    private final int power;

    public CatalystItem(class_1792.class_1793 properties, int power) {
        super(properties);
        this.power = power;
    }

    public int getPower() { return power; }
}
