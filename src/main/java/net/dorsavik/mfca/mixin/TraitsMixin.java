/*
 * Replaces both scale factors that Traits reports: 0.9 when these traits include FEMBOY, 1.0
 * otherwise.
 */
package net.dorsavik.mfca.mixin;

import net.dorsavik.mfca.MFCA;
import net.conczin.mca.entity.ai.Traits;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Traits.class)
public class TraitsMixin {
    /**
     * Runs at RETURN and always sets a value, so the original result is discarded: a villager
     * without the trait gets 1.0 whatever MCA computed.
     */
    @Inject(method = "getVerticalScaleFactor", at = @At("RETURN"), cancellable = true)
    private void verticalScaleMixin(CallbackInfoReturnable<Float> cir) {
        // The cast through Object lets the mixin treat itself as the target Traits instance.
        var self = (Traits)(Object)this;

        if (self.hasTrait(MFCA.FEMBOY))
            cir.setReturnValue(0.9f);
        else
            cir.setReturnValue(1.0f);
    }

    @Inject(method = "getHorizontalScaleFactor", at = @At("RETURN"), cancellable = true)
    private void horizontalScaleMixin(CallbackInfoReturnable<Float> cir) {
        var self = (Traits)(Object)this;

        if (self.hasTrait(MFCA.FEMBOY))
            cir.setReturnValue(0.9f);
        else
            cir.setReturnValue(1.0f);
    }
}
