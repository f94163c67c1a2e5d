/*
 * Lets trait holders keep a visual identifier that the villager editor would otherwise clear. The
 * second clearInvalidIdentifier call in sanitizeVisualIdentifiers is wrapped, and that call runs
 * only when the handler returns true.
 */
package net.dorsavik.mfca.mixin;

import com.llamalad7.mixinextras.injector.v2.WrapWithCondition;
import com.llamalad7.mixinextras.sugar.Local;

import java.util.function.Predicate;

import net.dorsavik.mfca.MFCA;
import net.conczin.mca.entity.VillagerEntityMCA;
import net.conczin.mca.network.c2s.VillagerEditorSyncRequest;
import net.minecraft.class_1297;
import net.minecraft.class_2487;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(VillagerEditorSyncRequest.class)
public class VillagerEditorSyncRequestMixin {
    @WrapWithCondition(method = "sanitizeVisualIdentifiers",
        at = @At(
            value = "INVOKE",
            target = "Lnet/conczin/mca/network/c2s/VillagerEditorSyncRequest;clearInvalidIdentifier(Lnet/minecraft/class_2487;Lnet/minecraft/class_2487;Ljava/lang/String;Ljava/util/function/Predicate;)V",
            ordinal = 1
        )
    )
    private boolean shouldSanitizeClothes(VillagerEditorSyncRequest instance, class_2487 villagerData, class_2487 fallback, String key, Predicate<String> validator, @Local class_1297 entity) {
        // The entity local comes from the target method. A VillagerEntityMCA with FEMBOY skips the
        // call, while any other entity, including one that is not a VillagerEntityMCA, is still
        // checked.
        if (entity instanceof VillagerEntityMCA villager)
            return !villager.getTraits().hasTrait(MFCA.FEMBOY);

        return true;
    }
}
