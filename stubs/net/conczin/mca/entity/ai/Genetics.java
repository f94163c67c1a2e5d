/* Stand-in for MCA's genetics: the villager's gender. */
package net.conczin.mca.entity.ai;

import net.conczin.mca.entity.ai.relationship.Gender;

public class Genetics {
    private final Gender gender;

    public Genetics(Gender gender) {
        this.gender = gender;
    }

    public Gender getGender() {
        return gender;
    }
}
