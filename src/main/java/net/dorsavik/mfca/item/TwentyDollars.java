/*
 * Gift that toggles the FEMBOY trait on a non-female MCA villager and then re-rolls its look.
 */
package net.dorsavik.mfca.item;

import net.dorsavik.mfca.MFCA;
import net.conczin.mca.entity.VillagerEntityMCA;
import net.conczin.mca.entity.ai.relationship.Gender;
import net.conczin.mca.item.SpecialCaseGift;
import net.conczin.mca.item.TooltippedItem;
import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class TwentyDollars extends TooltippedItem implements SpecialCaseGift {
    public TwentyDollars(class_1792.class_1793 settings) {
        super(settings);
    }
    @Override
    public class_1269 handle(class_3222 player, VillagerEntityMCA villager) {
        if (player == null || villager == null)
            return class_1269.field_5814;

        // Female villagers keep their traits; the player only gets the use_on_female message.
        if (villager.getGenetics().getGender() == Gender.FEMALE) {
            player.method_7353(class_2561.method_43471("item.mfca.twenty_dollars.use_on_female"), true);
            return class_1269.field_5814;
        }

        if (villager.getTraits().hasTrait(MFCA.FEMBOY))
            villager.getTraits().removeTrait(MFCA.FEMBOY);
        else
            villager.getTraits().addTrait(MFCA.FEMBOY);

        // Re-rolled after the toggle so the clothing and hair mixins see the new trait state.
        // Adding the trait gives female-style picks, and removing it returns to the villager's own
        // gender.
        villager.randomizeClothes();
        villager.randomizeHair();

        return class_1269.field_21466;
    }
}
