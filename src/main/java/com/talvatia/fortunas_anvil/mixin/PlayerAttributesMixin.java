/*
 * Adds the mod's luck attribute to the player's attribute set on Fabric. It injects at the return
 * of the player attribute-builder method and appends the attribute to the returned builder.
 */
package com.talvatia.fortunas_anvil.mixin;

import com.talvatia.fortunas_anvil.registry.Registry;

import dev.architectury.platform.Platform;

import net.minecraft.class_1657;
import net.minecraft.class_5132;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public class PlayerAttributesMixin {

    /**
     * remap = false keeps the target name method_26956 (Player.createAttributes) as written.
     */
    @Inject(
            method = {"method_26956"},
            at = @At("RETURN"),
            cancellable = true,
            remap = false
    )
    private static void createAttributes(CallbackInfoReturnable<class_5132.class_5133> cir) {

        // On any other platform the builder is returned as built.
        if (!Platform.isFabric()) {
            return;
        }

        class_5132.class_5133 builder = cir.getReturnValue();
        // The attribute is added at its default base value of 0.
        builder.method_26867(Registry.FORTUNAS_LUCK_ATTRIBUTE);
        cir.setReturnValue(builder);
    }

}
