/*
 * Makes clothing selection treat trait holders as Gender.FEMALE and leaves every other villager
 * unchanged.
 */
package net.dorsavik.mfca.mixin;

import java.util.Collection;
import java.util.Map;

import net.dorsavik.mfca.MFCA;
import net.conczin.mca.entity.VillagerLike;
import net.conczin.mca.entity.ai.relationship.Gender;
import net.conczin.mca.resources.SkinSelection;
import net.conczin.mca.resources.data.skin.Clothing;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(SkinSelection.class)
public class SkinSelectionMixin {
    /**
     * Rewrites the first Gender local each time clothingForVillager stores it. The extra
     * parameters are the target method's own arguments, captured so the villager's traits can be
     * checked.
     */
    @ModifyVariable(method = "clothingForVillager", at = @At("STORE"), ordinal = 0)
    private static Gender clothingForFemboy(Gender gender, Collection<Clothing> available, VillagerLike<?> villager, Map<String, String> professionConversions) {
        if (villager.getTraits().hasTrait(MFCA.FEMBOY))
            return Gender.FEMALE;

        return gender;
    }
}
