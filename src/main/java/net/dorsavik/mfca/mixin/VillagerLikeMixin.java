/*
 * Makes FEMBOY on either side of a pairing count as attraction, and gives trait holders hair
 * chosen as for Gender.FEMALE.
 */
package net.dorsavik.mfca.mixin;

import net.dorsavik.mfca.MFCA;
import net.conczin.mca.entity.VillagerLike;
import net.conczin.mca.entity.ai.relationship.Gender;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(VillagerLike.class)
public interface VillagerLikeMixin {
    /**
     * Setting the value at HEAD bypasses MCA's own check. If neither villager has the trait, the
     * original canBeAttractedTo runs unchanged.
     */
    @Inject(method = "canBeAttractedTo(Lnet/conczin/mca/entity/VillagerLike;)Z", at = @At("HEAD"), cancellable = true)
    private void attractionMixin(VillagerLike<?> other, CallbackInfoReturnable<Boolean> cir) {
        VillagerLike<?> villager = (VillagerLike<?>) this;

        if (villager.getTraits().hasTrait(MFCA.FEMBOY) || other.getTraits().hasTrait(MFCA.FEMBOY))
            cir.setReturnValue(true);
    }

    /**
     * Replaces the first Gender local stored in randomizeHair, the same technique
     * SkinSelectionMixin uses for clothing.
     */
    @ModifyVariable(method = "randomizeHair", at = @At("STORE"), ordinal = 0)
    private Gender femboyHair(Gender gender) {
        var villager = (VillagerLike<?>)this;
        if (villager.getTraits().hasTrait(MFCA.FEMBOY))
            return Gender.FEMALE;

        return gender;
    }

}
