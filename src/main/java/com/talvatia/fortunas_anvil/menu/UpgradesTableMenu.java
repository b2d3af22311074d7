/*
 * A container menu with four input slots, a preview slot at index 4 that accepts nothing, and the
 * player's 36 inventory slots at indices 5 to 40. Each change to the inputs reruns method_7609. It
 * puts slot 0's stack into the preview when Upgrader's simple check on slots 0 and 3 passes, and
 * empties it otherwise. Clicking the preview as a class_3222 hands all five slots to
 * Upgrader.upgradeItem, and closing returns the inputs.
 */
package com.talvatia.fortunas_anvil.menu;

import com.talvatia.fortunas_anvil.core.Upgrader;
import com.talvatia.fortunas_anvil.registry.Registry;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

public class UpgradesTableMenu extends class_1703 {

    // Slots 0 item, 1 failsafe, 2 booster, 3 consumable; slot 4 only shows the item to upgrade.
    private final class_1277 inputs = new class_1277(4);

    public UpgradesTableMenu(int id, class_1661 inventory) {
        super(Registry.UPGRADES_TABLE_MENU_TYPE, id);
        // Without this listener the preview would go stale after an input changes.
        inputs.method_5489(this::method_7609);
        for (int i = 0; i < 4; i++)
            method_7621(new class_1735(inputs, i, 26 + i * 18, 35));
        // The preview has its own container with no listener, so setting it cannot retrigger
        // method_7609.
        method_7621(new class_1735(new class_1277(1), 0, 134, 35) {
            @Override
            public boolean method_7680(class_1799 stack) { return false; }
        });
        // Indices 0 to 8 sit at y 142; index 9 gives 66 + 1*18 = 84, and index 35 gives 120.
        for (int i = 0; i < 36; i++)
            method_7621(new class_1735(inventory, i, 8 + i % 9 * 18, i < 9 ? 142 : 66 + i / 9 * 18));
    }

    @Override
    public void method_7609(class_1263 container) {
        class_1735 itemSlot = method_7611(0);
        method_7611(4).method_7673(Upgrader.simpleValidatePlayerCanTakeItem(itemSlot, method_7611(3))
                ? itemSlot.method_7677().method_7972() : class_1799.field_8037);
    }

    @Override
    public void method_7593(int slotId, int button, class_1713 clickType, class_1657 player) {
        if (slotId == 4 && player instanceof class_3222 serverPlayer)
            Upgrader.upgradeItem(serverPlayer, method_7611(0), method_7611(1), method_7611(2), method_7611(3), method_7611(4));
        else
            super.method_7593(slotId, button, clickType, player);
    }

    @Override
    public void method_7595(class_1657 player) {
        super.method_7595(player);
        // Only the four inputs go back to the player; the preview's own container is left alone.
        method_7607(player, inputs);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int index) { return class_1799.field_8037; }

    @Override
    public boolean method_7597(class_1657 player) { return true; }
}
