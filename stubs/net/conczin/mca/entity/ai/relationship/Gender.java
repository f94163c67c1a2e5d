/* Stand-in for MCA's genders. */
package net.conczin.mca.entity.ai.relationship;

public enum Gender {
    MALE, FEMALE
}
