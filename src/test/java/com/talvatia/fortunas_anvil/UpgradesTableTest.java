/*
 * Runs the mod end to end through Main.start with one static server player, whose broadcasts and
 * direct messages both land in said, and a diamond sword. Before each test the block is used again
 * to open a fresh menu. The setup also resets baseUpgradeChance to 1 and clears said, while other
 * changes, such as the player's luck, persist. put writes a level onto a new stack and places it.
 * click fills the failsafe and material slots, clicks the preview and returns slot 0's level.
 */
package com.talvatia.fortunas_anvil;

import static org.junit.jupiter.api.Assertions.*;

import com.talvatia.fortunas_anvil.core.Upgrader;
import com.talvatia.fortunas_anvil.item.FailsafeItem;
import com.talvatia.fortunas_anvil.menu.UpgradesTableMenu;
import com.talvatia.fortunas_anvil.registry.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.IntStream;
import net.minecraft.*;
import net.minecraft.server.*;
import org.junit.jupiter.api.*;

class UpgradesTableTest {
    /**
     * Broadcasts add the component itself and direct messages add its string, so entries are cast
     * or compared by which kind they are.
     */
    static final List<Object> said = new ArrayList<>();
    static class_3222 player;
    static class_1792 sword;
    class_1703 menu;

    @BeforeAll
    static void start() throws Exception {
        // With the file gone, load writes fresh defaults, which
        // startRegistersTheModWithItsTextsAndUseOpensTheTable reads back.
        Files.deleteIfExists(Path.of("config/fortunas_anvil.json"));
        class_3324 players = new class_3324() {
            public void method_43514(class_2561 message, boolean overlay) { said.add(message); }
        };
        player = new class_3222(new MinecraftServer() {
            public class_3324 method_3760() { return players; }
        }, "Steve", Main.start()) {
            public void method_43496(class_2561 message) { said.add(message.getString()); }
        };
        sword = class_7924.field_41197.entries.get(new class_2960("minecraft", "diamond_sword"));
    }

    @BeforeEach
    void use() {
        // A new level has field_9236 false, so the block opens a menu; the block never reads the
        // null arguments.
        Registry.FORTUNAS_ANVIL.get().method_9534(null, new class_1937(), null, player, null, null);
        menu = player.field_7512;
        Config.INSTANCE.baseUpgradeChance = 1;
        said.clear();
    }

    class_1799 put(int slot, class_1792 item, int level) {
        class_1799 stack = new class_1799(item);
        Upgrader.writeItemLevel(stack, level);
        menu.method_7611(slot).method_7673(stack);
        return stack;
    }

    /**
     * A null failsafe or a negative material index leaves that slot holding an itemless, hence
     * empty, stack.
     */
    int click(class_1792 failsafe, int material) {
        put(1, failsafe, 0);
        put(3, material < 0 ? null : Registry.UPGRADE_MATERIALS.get(material).get(), 0);
        menu.method_7593(4, 0, class_1713.field_7790, player);
        return Upgrader.getItemLevel(menu.method_7611(0).method_7677());
    }

    boolean empty(int slot) { return menu.method_7611(slot).method_7677().method_7960(); }

    @Test
    void startRegistersTheModWithItsTextsAndUseOpensTheTable() throws Exception {
        // skip(2) drops the diamond sword and stick that Main.start registered first, relying on
        // insertion order.
        List<class_1792> items = class_7924.field_41197.entries.values().stream().skip(2).toList();
        assertEquals(12, items.size());
        // List equality also requires the tab to hold every mod item, in registration order.
        assertEquals(items, CreativeTabs.MOD_TAB.get().items());
        assertEquals("Upgrades Table", CreativeTabs.MOD_TAB.get().title().getString());
        // An untranslated name falls back to its key, which starts with item., so this catches any
        // item missing from the lang file.
        for (class_1792 item : items) assertFalse(new class_1799(item).method_7964().getString().startsWith("item."));
        assertEquals("Fortuna's Luck", class_2561.method_43471(Registry.FORTUNAS_LUCK.get().method_26830()).getString());
        assertTrue(Files.readString(Path.of("config/fortunas_anvil.json")).contains("\"maxItemLevel\": 10"));
        assertInstanceOf(UpgradesTableMenu.class, menu);
    }

    @Test
    void successAddsThePowerUsesUpMaterialAndCatalystAndIsAnnouncedInTheGlyphFont() {
        put(0, sword, 0);
        put(2, Registry.CATALYSTS.get(0).get(), 0);
        assertEquals(3, click(null, 2));
        assertTrue(empty(2) && empty(3) && empty(4));
        // chanceFollowsLevelCatalystAndLuckWithinZeroAndOne shows a rate above 1 is capped at 1,
        // so this success is certain.
        Config.INSTANCE.baseUpgradeChance = 9;
        put(0, sword, 6);
        assertEquals(10, click(null, 4));
        // Only broadcasts are stored as components, so index 2 is one; level 10 is above
        // announcerStartLevel's default of 7.
        List<class_2561> parts = ((class_2561) said.get(2)).method_10855();
        assertEquals(Upgrader.SPRITE_FONT, parts.get(5).method_10866().method_27708());
        assertEquals("Upgrade succeeded!", said.get(0));
    }

    @Test
    void failureCostsTheRuneALevelOrTheItem() {
        // Rate 0 makes every click fail.
        Config.INSTANCE.baseUpgradeChance = 0;
        put(0, sword, 1);
        // The absolute failsafe keeps level 1; a rune then drops it to 0, and another leaves it at
        // 0.
        assertEquals(1, click(new FailsafeItem(new class_1792.class_1793(), true), 0));
        assertEquals(0, click(Registry.PROTECTION_RUNE.get(), 0));
        assertEquals(0, click(Registry.PROTECTION_RUNE.get(), 0));
        assertTrue(empty(1) && empty(3));
        // With no failsafe, failure destroys the item.
        click(null, 0);
        assertTrue(empty(0));
        assertEquals("Upgrade failed; the item is destroyed.", said.get(3));
    }

    @Test
    void refusalsUseNothingUp() {
        click(null, 0);
        put(0, Registry.PROTECTION_RUNE.get(), 0);
        click(null, 0);
        // Refused clicks leave the rune and the material in place.
        assertFalse(empty(0) || empty(3));
        put(0, sword, 0);
        click(null, -1);
        // Exactly these three messages, in order, with no broadcast.
        assertEquals(List.of("Put in an item first.", "This item cannot be upgraded.", "Put in a material first."), said);
    }

    @Test
    void chanceFollowsLevelCatalystAndLuckWithinZeroAndOne() {
        class_1799 stack = put(0, sword, 1);
        class_1735 booster = menu.method_7611(2);
        put(2, Registry.CATALYSTS.get(1).get(), 0);
        class_1324 luck = player.method_5996(Registry.FORTUNAS_LUCK.get());
        luck.method_6192(2);
        Config.INSTANCE.baseUpgradeChance = 0.2f;
        assertEquals(0.45f, Upgrader.getSuccessRate(player, stack, booster), 1e-6);
        // Luck -9 would push the rate below zero; it is floored at 0.
        luck.method_6192(-9);
        assertEquals(0, Upgrader.getSuccessRate(player, stack, booster));
        luck.method_6192(0);
        Config.INSTANCE.baseUpgradeChance = 9;
        // The overload without a player also caps at 1.
        assertEquals(1, Upgrader.getSuccessRate(stack, booster));
    }

    @Test
    void closingGivesTheItemsBack() {
        class_1799 stack = put(0, sword, 0);
        player.method_7346();
        // Compared by identity: the very stack from slot 0 must reach the inventory.
        assertTrue(IntStream.range(0, 36).anyMatch(i -> player.method_31548().method_5438(i) == stack));
    }
}
