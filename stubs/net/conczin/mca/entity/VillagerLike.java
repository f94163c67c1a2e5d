/* Stand-in for MCA's VillagerLike: traits, gender, attraction and the looks a villager rolls. */
package net.conczin.mca.entity;

import java.util.Map;

import net.conczin.mca.entity.ai.Genetics;
import net.conczin.mca.entity.ai.Traits;
import net.conczin.mca.entity.ai.relationship.Gender;
import net.conczin.mca.resources.SkinSelection;
import net.conczin.mca.resources.data.skin.Clothing;

public interface VillagerLike<E> {
    Traits getTraits();

    Genetics getGenetics();

    void setClothes(String clothes);

    void setHair(String hair);

    // The stand-in's own rule: villagers of different genders attract.
    default boolean canBeAttractedTo(VillagerLike<?> other) {
        return getGenetics().getGender() != other.getGenetics().getGender();
    }

    default void randomizeHair() {
        Gender gender = getGenetics().getGender();
        setHair(gender.name().toLowerCase() + "_hair");
    }

    default void randomizeClothes() {
        setClothes(SkinSelection.clothingForVillager(Clothing.ALL, this, Map.of()).id());
    }
}
