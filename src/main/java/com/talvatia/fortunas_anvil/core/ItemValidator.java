package com.talvatia.fortunas_anvil.core;

import net.minecraft.class_1799;

public class ItemValidator {

    /**
     * Only items with durability (tools, weapons, armour) can be upgraded.
     */
    public static boolean isItemUpgradeable(class_1799 stack) {
        return stack.method_7963();
    }
}
