/* Stand-in for MCA's SpecialCaseGift: a gift that handles being given to a villager itself. */
package net.conczin.mca.item;

import net.conczin.mca.entity.VillagerEntityMCA;
import net.minecraft.class_1269;
import net.minecraft.class_3222;

public interface SpecialCaseGift {
    class_1269 handle(class_3222 player, VillagerEntityMCA villager);
}
