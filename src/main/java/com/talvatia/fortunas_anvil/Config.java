/*
 * Keeps the mod's settings in one shared static instance that load fills from a pretty-printed
 * JSON file in the platform config folder, using Gson. INSTANCE is null until load runs, so load
 * must come first. A missing file is written out with the field defaults. In an existing file,
 * absent keys keep these initializer values, because Gson builds Config through its no-argument
 * constructor.
 */
package com.talvatia.fortunas_anvil;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dev.architectury.platform.Platform;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class Config {

    public static Config INSTANCE;

    public float baseUpgradeChance = 1.0f;
    public double fortunaLuckSuccessMultiplier = 0.25;
    public int maxItemLevel = 10;
    public int announcerStartLevel = 7;
    public int maxMaterialLevels = 5;
    public int maxCatalystLevels = 5;
    public boolean enableAbsoluteProtectionRune = false;

    // Reads config/fortunas_anvil.json, or writes the defaults there when it is missing.
    public static void load() {
        Path file = Platform.getConfigFolder().resolve("fortunas_anvil.json");
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        try {
            if (Files.exists(file))
                INSTANCE = gson.fromJson(Files.readString(file), Config.class);
            else {
                INSTANCE = new Config();
                // createDirectories does nothing when the folder already exists, so only a first
                // write needs it.
                Files.createDirectories(file.getParent());
                Files.writeString(file, gson.toJson(INSTANCE));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
