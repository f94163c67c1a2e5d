/* Stand-in for MCA's age states. */
package net.conczin.mca.entity.ai.relationship;

public enum AgeState {
    BABY, ADULT
}
