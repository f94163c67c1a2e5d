/* Stand-in for MCA's clothing: an id and the gender it is made for. */
package net.conczin.mca.resources.data.skin;

import java.util.List;

import net.conczin.mca.entity.ai.relationship.Gender;

public record Clothing(String id, Gender gender) {
    public static final List<Clothing> ALL = List.of(new Clothing("male_shirt", Gender.MALE), new Clothing("male_overalls", Gender.MALE),
        new Clothing("female_dress", Gender.FEMALE), new Clothing("female_skirt", Gender.FEMALE));
}
