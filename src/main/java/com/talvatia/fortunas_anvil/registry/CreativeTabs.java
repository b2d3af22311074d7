/*
 * Declares the mod's one creative tab in a deferred register under the mod id. The tab is built
 * only when TABS.register() runs. Its icon is a lambda, so Registry.UPGRADES_TABLE_ITEM is read
 * only when the icon is asked for.
 */
package com.talvatia.fortunas_anvil.registry;

import dev.architectury.registry.CreativeTabRegistry;
import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_7924;

public class CreativeTabs {

    public static final DeferredRegister<class_1761> TABS = DeferredRegister.create("fortunas_anvil", class_7924.field_44688);

    public static final RegistrySupplier<class_1761> MOD_TAB = TABS.register(
            "fortunas_anvil",
            () -> CreativeTabRegistry.create(class_2561.method_43471("itemGroup.fortunas_anvil"),
                    () -> new class_1799(Registry.UPGRADES_TABLE_ITEM.get()))
    );
}
