/*
 * Writes a config file before starting the mod, then checks that registration followed it: 12
 * material levels yield 10 upgrade materials, 2 catalyst levels yield 2 catalysts, and the enabled
 * flag registers the absolute protection rune.
 */
package com.talvatia.fortunas_anvil;

import static org.junit.jupiter.api.Assertions.*;

import com.talvatia.fortunas_anvil.registry.Registry;
import java.nio.file.*;
import net.minecraft.*;
import net.minecraft.server.Main;
import org.junit.jupiter.api.Test;

class ConfigFileTest {

    @Test
    void aPresentFileIsReadAndSetsWhatIsRegistered() throws Exception {
        Files.createDirectories(Path.of("config"));
        Files.writeString(Path.of("config/fortunas_anvil.json"),
                "{\"maxMaterialLevels\": 12, \"maxCatalystLevels\": 2, \"enableAbsoluteProtectionRune\": true}");
        Main.start();
        assertEquals(10, Registry.UPGRADE_MATERIALS.size());
        assertEquals(2, Registry.CATALYSTS.size());
        assertTrue(class_7924.field_41197.entries.containsKey(Registry.id("absolute_protection_rune")));
    }
}
