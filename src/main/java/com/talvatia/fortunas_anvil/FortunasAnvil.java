/*
 * Mod entrypoint: loads the config before any registration, then registers the creative tabs and
 * bootstraps the rest of the registry.
 */
package com.talvatia.fortunas_anvil;

import com.talvatia.fortunas_anvil.registry.CreativeTabs;
import com.talvatia.fortunas_anvil.registry.Registry;

import net.fabricmc.api.ModInitializer;

public class FortunasAnvil implements ModInitializer {

    @Override
    public void onInitialize() {
        Config.load();
        CreativeTabs.TABS.register();
        Registry.bootstrap();
    }
}
