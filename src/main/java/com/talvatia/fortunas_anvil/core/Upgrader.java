package com.talvatia.fortunas_anvil.core;

import com.talvatia.fortunas_anvil.Config;
import com.talvatia.fortunas_anvil.item.CatalystItem;
import com.talvatia.fortunas_anvil.item.FailsafeItem;
import com.talvatia.fortunas_anvil.item.UpgradeMaterialItem;
import com.talvatia.fortunas_anvil.registry.Registry;

import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5250;
import net.minecraft.class_5819;

public class Upgrader {

    /**
     * One generator shared by both isUpgradeSuccessful overloads, so every roll draws from the
     * same sequence.
     */
    public static final class_5819 random = class_5819.method_43047();

    /**
     * Font id applied to the level glyph in the broadcast; getLevelChar picks the code point
     * inside that font.
     */
    public static final class_2960 SPRITE_FONT = new class_2960("fortunas_anvil", "tooltips_font");

    /***
     * Tries to upgrade an item. In the event the upgrade is failed:
     * <br> - If a failsafe is used, the item drops one level but is not destroyed, the failsafe gets consumed
     * <br> --> Absolute Failsafes do not drop levels
     * <br> - If no failsafe is used, the item gets completely destroyed and the items disappear.
     *
     * @param player the player that is upgrading the item.
     * @param itemSlot the slot containing the item to be upgraded.
     * @param failsafeSlot the slot containing the failsafe item (can be empty).
     * @param boosterSlot the slot containing the booster item (can be empty).
     * @param consumableSlot the slot containing the consumable item. Must not be empty.
     * @param outputSlot the slot that will contain the upgraded item.
     */
    public static boolean upgradeItem(class_3222 player, class_1735 itemSlot, class_1735 failsafeSlot,
                                      class_1735 boosterSlot, class_1735 consumableSlot, class_1735 outputSlot) {

        // Stops before any roll or consumption, so an empty item or consumable slot costs the
        // player nothing.
        if (!validatePlayerCanTakeItem(player, itemSlot, failsafeSlot, boosterSlot, consumableSlot)) return false;

        // Uses the player overload, so Fortuna's luck attribute scales this roll.
        boolean upgradeSucceeded = isUpgradeSuccessful(player, itemSlot.method_7677(), boosterSlot);

        if (upgradeSucceeded)
            onUpgradeSuccess(player, itemSlot, consumableSlot, outputSlot);
        else
            onFailedUpgrade(player, itemSlot, failsafeSlot, outputSlot);

        // CONSUME ITEMS USED TO UPGRADE
        removeConsumableItem(consumableSlot);
        // The consumable and booster are used up on success and failure alike, after the item
        // itself may already have been destroyed. An empty booster slot just gets the empty stack
        // again.
        removeConsumableItem(boosterSlot);

        return upgradeSucceeded;
    }


    private static void onUpgradeSuccess(class_3222 player, class_1735 itemSlot,
                                         class_1735 consumableSlot, class_1735 outputSlot) {

        // GET THE UPGRADE AMOUNT FROM POWERED MATERIALS USED
        int upgradesPower = 1;
        // Without an UpgradeMaterialItem in the slot, a success adds exactly one level.
        if (consumableSlot.method_7681() && consumableSlot.method_7677().method_7909() instanceof UpgradeMaterialItem material)
            upgradesPower = material.getPower();

        // UPGRADE THE ITEM
        increaseItemLevel(itemSlot.method_7677(), upgradesPower);
        // Both the input and output stacks are raised by the same amount; writeItemLevel caps each
        // at maxItemLevel.
        increaseItemLevel(outputSlot.method_7677(), upgradesPower);
        itemSlot.method_7673(itemSlot.method_7677());
        outputSlot.method_7673(outputSlot.method_7677());

        player.method_43496(class_2561.method_43471("message.fortunas_anvil.upgrade_successful"));

        // Compares the level after the upgrade, so reaching announcerStartLevel is itself
        // announced.
        if (getItemLevel(itemSlot.method_7677()) >= Config.INSTANCE.announcerStartLevel) {

            class_5250 message = class_2561.method_43473()
                    .method_10852(class_2561.method_43470("Fortuna has blessed "))
                    .method_10852(player.method_5476())
                    .method_10852(class_2561.method_43470(" ! Their "))
                    .method_10852(itemSlot.method_7677().method_7964())
                    .method_10852(class_2561.method_43470(" has been upgraded to "))
                    .method_10852(class_2561.method_43470(getLevelChar(getItemLevel(itemSlot.method_7677())))
                            .method_27696(class_2583.field_24360.method_27704(SPRITE_FONT)));

            player.method_5682().method_3760().method_43514(message, false);
        }
    }

    /***
     * Consumes one item of a stack from a slot
     *
     * @param slot the slot to consume the item from.
     */
    private static void removeConsumableItem(class_1735 slot) {

        class_1799 consumableStack = slot.method_7677();

        // A stack of one, or an empty one, is replaced by the empty stack rather than shrunk to
        // zero.
        if (consumableStack.method_7947() > 1) {
            consumableStack.method_7934(1);
            slot.method_7673(consumableStack);
        }
        else
            slot.method_7673(class_1799.field_8037);
    }

    private static void onFailedUpgrade(class_3222 player, class_1735 itemSlot, class_1735 failsafeSlot, class_1735 outputSlot) {

        class_1799 failsafe = failsafeSlot.method_7677();
        // Anything other than a FailsafeItem in the failsafe slot, including nothing, leads to the
        // destroying branch.
        if (failsafe.method_7909() instanceof FailsafeItem failsafeItem) {

            // An absolute failsafe keeps the level; a normal one loses one, and writeItemLevel
            // stops it at 0.
            if (!failsafeItem.isAbsolute()) {

                // DROP ITEMS LEVEL
                increaseItemLevel(itemSlot.method_7677(), -1);
                increaseItemLevel(outputSlot.method_7677(), -1);
            }

            // The failsafe only protects the item if at least one is present to consume.
            if (failsafe.method_7947() >= 1) {
                removeConsumableItem(failsafeSlot);
                player.method_43496(class_2561.method_43471("message.fortunas_anvil.upgrade_failed"));
            }
            else {
                itemSlot.method_7673(class_1799.field_8037);
                outputSlot.method_7673(class_1799.field_8037);
                player.method_43496(class_2561.method_43471("message.fortunas_anvil.upgrade_failed_critical"));
            }
        }
        else {
            itemSlot.method_7673(class_1799.field_8037);
            outputSlot.method_7673(class_1799.field_8037);
            player.method_43496(class_2561.method_43471("message.fortunas_anvil.upgrade_failed_critical"));
        }
    }

    /**
     * Ignores the player; isUpgradeSuccessful(player, …) adds luck on top of this.
     */
    public static float getSuccessRate(class_1799 itemToUpgrade, class_1735 boosterSlot) {

        int level = getItemLevel(itemToUpgrade);
        class_1799 boosterStack = boosterSlot.method_7677();

        /** Chance calculation is the following: **/

        // (BASE CHANCE / (1 + CURRENT ITEM LEVEL)) * (1 + BOOSTER POWER)

        float effectivity = Config.INSTANCE.baseUpgradeChance / (1 + level);

        // Example: at level 4 the base chance is divided by 5, and a booster of power 2 then
        // triples it.
        if (!boosterStack.method_7960() && boosterStack.method_7909() instanceof CatalystItem boosterItem) {
            effectivity *= (1 + boosterItem.getPower());
        }

        // Capped to [0, 1] because the result is used directly as a probability.
        if (effectivity > 1f) effectivity = 1f;
        else if (effectivity < 0f) effectivity = 0f;

        return effectivity;
    }

    public static float getSuccessRate(class_1657 player, class_1799 itemToUpgrade, class_1735 boosterSlot) {

        float rate = getSuccessRate(itemToUpgrade, boosterSlot);

        if (player != null) {

            // Apply luck multiplier to chances
            // If the player has no instance of the attribute, luck counts as 0 and the rate is
            // unchanged.
            class_1324 instance = player.method_5996(Registry.FORTUNAS_LUCK.get());
            double luckValue = instance != null ? instance.method_6194() : 0D;

            // Example: luck 2 with a multiplier of 0.25 gives ×1.5. A negative product is caught
            // by the clamp below.
            rate *= (float) (1D + luckValue * Config.INSTANCE.fortunaLuckSuccessMultiplier);
        }

        // Clamped again because luck can push the rate past 1.
        if (rate > 1f) rate = 1f;
        if (rate < 0f) rate = 0f;

    return rate;
    }

    public static boolean isUpgradeSuccessful(class_1799 itemToUpgrade, class_1735 boosterSlot) {
        float upgradeChance = getSuccessRate(itemToUpgrade, boosterSlot);
        // Strictly less-than, so a rate of 0 never passes.
        return random.method_43057() < upgradeChance;
    }

    public static boolean isUpgradeSuccessful(class_1657 player, class_1799 itemToUpgrade, class_1735 boosterSlot) {
        float upgradeChance = getSuccessRate(player, itemToUpgrade, boosterSlot);
        return random.method_43057() < upgradeChance;
    }

    /**
     * A missing ZUpgradeData compound or a missing level key both read as level 0.
     */
    public static int getItemLevel(class_1799 itemToUpgrade) {
        class_2487 itemNbt = itemToUpgrade.method_7948();
        if (!itemNbt.method_10545("ZUpgradeData"))
            return 0;

        class_2487 upgradeData = itemNbt.method_10562("ZUpgradeData");
        if (!upgradeData.method_10545("level"))
            return 0;

        return upgradeData.method_10550("level");
    }

    /**
     * Clamps to [0, maxItemLevel]. The compound stored under ZUpgradeData is replaced by a new one
     * holding only level.
     */
    public static void writeItemLevel(class_1799 itemToUpgrade, int level) {

        if (level < 0) level = 0;
        else if (level > Config.INSTANCE.maxItemLevel) level = Config.INSTANCE.maxItemLevel;

        class_2487 itemNbt = itemToUpgrade.method_7948();
        class_2487 upgradeData = new class_2487();
        upgradeData.method_10569("level", level);
        itemNbt.method_10566("ZUpgradeData", upgradeData);
    }

    /**
     * levelAmount may be negative; the result goes through writeItemLevel's clamp.
     */
    public static void increaseItemLevel(class_1799 itemToUpgrade, int levelAmount) {
        writeItemLevel(itemToUpgrade, getItemLevel(itemToUpgrade) + levelAmount);
    }

    /**
     * Checks run in this order, so only the first failing condition's message is sent.
     */
    public static boolean validatePlayerCanTakeItem(class_3222 player, class_1735 itemSlot, class_1735 failsafeSlot,
                                                    class_1735 boosterSlot, class_1735 consumableSlot) {

        class_1799 item = itemSlot.method_7677();
        if (item.method_7960()) {
            // message pop up saying an item needs to be put first
            player.method_43496(class_2561.method_43471("message.fortunas_anvil.no_item_to_upgrade"));
            return false;
        }

        class_1799 consumableStack = consumableSlot.method_7677();
        if (consumableStack.method_7960()) {
            // message pop up saying an item needs to be put first
            player.method_43496(class_2561.method_43471("message.fortunas_anvil.no_consumable"));
            return false;
        }

        if (!ItemValidator.isItemUpgradeable(item)) {
            player.method_43496(class_2561.method_43471("message.fortunas_anvil.item_not_upgradeable"));
            return false;
        }

        return true;
    }

    /**
     * Same checks as validatePlayerCanTakeItem without messages; keep the two in step.
     */
    public static boolean simpleValidatePlayerCanTakeItem(class_1735 itemSlot, class_1735 consumableSlot){

        class_1799 item = itemSlot.method_7677();
        if (item.method_7960()) {
            return false;
        }

        class_1799 consumableStack = consumableSlot.method_7677();
        if (consumableStack.method_7960()) {
            return false;
        }

        if (!ItemValidator.isItemUpgradeable(item)) {
            return false;
        }

        return true;
    }

    private static String getLevelChar(int level) {

        // 57344 is 0xE000, the start of Unicode's Private Use Area; level 3 becomes U+E003.
        final int fancyFontOffset = 57344;
        return Character.toString((char) (fancyFontOffset + level));
    }

}
