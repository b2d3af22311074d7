/*
 * An item with a fixed absolute flag; the tests show an absolute one keeps the item's level when
 * an upgrade fails.
 */
package com.talvatia.fortunas_anvil.item;

import net.minecraft.class_1792;

public class FailsafeItem extends class_1792 {

    private final boolean absolute;

    public FailsafeItem(class_1792.class_1793 properties, boolean absolute) {
        super(properties);
        this.absolute = absolute;
    }

    public boolean isAbsolute() { return absolute; }
}
