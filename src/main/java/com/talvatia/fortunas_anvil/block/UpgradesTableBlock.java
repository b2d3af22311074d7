/*
 * A block whose use, when the level's field_9236 is false, opens a provider that builds a new
 * UpgradesTableMenu from the id and player inventory, titled by a translation key.
 */
package com.talvatia.fortunas_anvil.block;

import com.talvatia.fortunas_anvil.menu.UpgradesTableMenu;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_747;

public class UpgradesTableBlock extends class_2248 {

    public UpgradesTableBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 level, class_2338 pos, class_1657 player,
                                  class_1268 hand, class_3965 hit) {
        if (!level.field_9236)
            player.method_17355(new class_747((id, inventory, p) -> new UpgradesTableMenu(id, inventory),
                    class_2561.method_43471("container.fortunas_anvil.fortunas_anvil")));
        // Returns method_29236 of the same flag, so each side reports its own result even though
        // only one side opens the menu.
        return class_1269.method_29236(level.field_9236);
    }
}
