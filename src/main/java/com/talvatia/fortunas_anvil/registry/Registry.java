/*
 * Queues the mod's block, block item, menu type, luck attribute and protection rune in four
 * deferred registers under the fortunas_anvil namespace. The static fields queue their entries
 * when the class loads. bootstrap() then queues config-sized tiers of upgrade materials and
 * catalysts, plus an optional absolute rune, and commits all four registers. Config must already
 * be loaded when bootstrap() runs.
 */
package com.talvatia.fortunas_anvil.registry;

import com.talvatia.fortunas_anvil.Config;
import com.talvatia.fortunas_anvil.block.UpgradesTableBlock;
import com.talvatia.fortunas_anvil.item.CatalystItem;
import com.talvatia.fortunas_anvil.item.FailsafeItem;
import com.talvatia.fortunas_anvil.item.UpgradeMaterialItem;
import com.talvatia.fortunas_anvil.menu.UpgradesTableMenu;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1320;
import net.minecraft.class_1329;
import net.minecraft.class_1792;
import net.minecraft.class_1798;
import net.minecraft.class_2248;
import net.minecraft.class_2498;
import net.minecraft.class_2766;
import net.minecraft.class_2960;
import net.minecraft.class_3620;
import net.minecraft.class_3917;
import net.minecraft.class_4970;
import net.minecraft.class_7701;
import net.minecraft.class_7924;

public class Registry {

    /**
     * Built once here and returned by the MENU_TYPES supplier below, so the registered menu type
     * and this field are the same instance.
     */
    public static final class_3917<UpgradesTableMenu> UPGRADES_TABLE_MENU_TYPE = new class_3917<>
            (UpgradesTableMenu::new, class_7701.field_40182);

    public static final DeferredRegister<class_2248> BLOCKS = DeferredRegister.create("fortunas_anvil", class_7924.field_41254);
    public static final DeferredRegister<class_1792> ITEMS = DeferredRegister.create("fortunas_anvil", class_7924.field_41197);
    public static final DeferredRegister<class_3917<?>> MENU_TYPES = DeferredRegister.create("fortunas_anvil", class_7924.field_41207);
    public static final DeferredRegister<class_1320> ATTRIBUTES = DeferredRegister.create("fortunas_anvil", class_7924.field_41251);

    public static final RegistrySupplier<class_2248> FORTUNAS_ANVIL = BLOCKS.register(
            id("fortunas_anvil"),
            () -> new UpgradesTableBlock(class_4970.class_2251.method_9637()
                    .method_31710(class_3620.field_33533)
                    .method_22488()
                    .method_51368(class_2766.field_12651)
                    .method_9632(2.5f)
                    .method_9626(class_2498.field_29033)
                    .method_50013())
    );

    /**
     * Uses the same id as the block. Its supplier calls FORTUNAS_ANVIL.get(), which is why BLOCKS
     * is committed before ITEMS in bootstrap().
     */
    public static final RegistrySupplier<class_1792> UPGRADES_TABLE_ITEM = ITEMS.register(
            id("fortunas_anvil"),
            () -> new class_1798(FORTUNAS_ANVIL.get(),
                    new class_1792.class_1793().arch$tab(CreativeTabs.MOD_TAB))
    );

    public static final RegistrySupplier<class_3917<?>> FORTUNAS_ANVIL_MENU = MENU_TYPES.register(
            id("fortunas_anvil_menu"),
            () -> UPGRADES_TABLE_MENU_TYPE
    );

    /**
     * A ranged attribute with default 0, minimum 0 and maximum 1024, with its tracked flag set. At
     * the default of 0, Upgrader's luck factor of 1 + luck × multiplier stays at 1, so success
     * rates are unchanged.
     */
    public static final class_1320 FORTUNAS_LUCK_ATTRIBUTE = new class_1329(
            "fortunas_anvil:fortunas_luck", 0D, 0D, 1024D)
            .method_26829(true);

    public static final RegistrySupplier<class_1320> FORTUNAS_LUCK = ATTRIBUTES.register(
            id("fortunas_luck"),
            () -> FORTUNAS_LUCK_ATTRIBUTE
    );

    /**
     * List order sets tier power. The entry at index i gets power i + 1, so "common" is 1 and
     * "divine" is 10.
     */
    private static final List<String> allPossibleRarities = List.of(
            "common", "uncommon", "rare", "epic", "legendary", "mythic",
            "ascended", "transcendent", "godly", "divine"
    );
    public static final List<RegistrySupplier<class_1792>> UPGRADE_MATERIALS = new ArrayList<>();
    public static final List<RegistrySupplier<class_1792>> CATALYSTS = new ArrayList<>();

    /**
     * The false flag makes this a non-absolute failsafe, so a failed upgrade with it still drops
     * the item one level.
     */
    public static final RegistrySupplier<class_1792> PROTECTION_RUNE = ITEMS.register(
            "protection_rune",
            () -> new FailsafeItem(new class_1792.class_1793().arch$tab(CreativeTabs.MOD_TAB), false)
    );

    public static void bootstrap() {

        // Clamped to the list size so allPossibleRarities.get(i) stays in range. A config value of
        // 12 yields 10 tiers, while 0 or a negative value registers none.
        int maxUpgradeMaterialLevels = Math.min(Config.INSTANCE.maxMaterialLevels, allPossibleRarities.size());
        int maxCatalystLevels = Math.min(Config.INSTANCE.maxCatalystLevels, allPossibleRarities.size());

        for (int i = 0; i < maxUpgradeMaterialLevels; i++) {
            String rarity = allPossibleRarities.get(i);
            // Copied into a per-iteration local so each supplier lambda captures its own power.
            // For example, at i = 2 "rare_material" gets power 3.
            int level = i + 1;
            UPGRADE_MATERIALS.add(ITEMS.register(
                    rarity + "_material",
                    () -> new UpgradeMaterialItem(new class_1792.class_1793().arch$tab(CreativeTabs.MOD_TAB), level))
            );
        }

        for (int i = 0; i < maxCatalystLevels; i++) {
            String rarity = allPossibleRarities.get(i);
            int level = i + 1;
            CATALYSTS.add(ITEMS.register(
                    rarity + "_catalyst",
                    () -> new CatalystItem(new class_1792.class_1793().arch$tab(CreativeTabs.MOD_TAB), level))
            );
        }

        // Only registered when enabled. No field keeps the supplier.
        if (Config.INSTANCE.enableAbsoluteProtectionRune) {
            ITEMS.register(
                    "absolute_protection_rune",
                    () -> new FailsafeItem(new class_1792.class_1793().arch$tab(CreativeTabs.MOD_TAB), true)
            );
        }

        // Commits everything queued so far. Any entry added to a register after its register()
        // call is outside this commit.
        BLOCKS.register();
        ITEMS.register();
        MENU_TYPES.register();
        ATTRIBUTES.register();
    }

    /**
     * Builds an identifier in the mod's namespace from the given path.
     */
    public static class_2960 id(String path) { return new class_2960("fortunas_anvil", path); }
}
