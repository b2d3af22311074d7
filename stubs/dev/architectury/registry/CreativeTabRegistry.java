// Stand-in for Architectury's CreativeTabRegistry.
package dev.architectury.registry;

import java.util.function.Supplier;

import net.minecraft.*;

public class CreativeTabRegistry {
    /**
     * The icon supplier is ignored here, unlike Architectury, which gives the tab that icon.
     */
    public static class_1761 create(class_2561 title, Supplier<class_1799> icon) { return new class_1761(title, new java.util.ArrayList<>()); }
}
