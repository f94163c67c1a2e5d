/* Stand-in for MCA's villager brain: whether the villager panics. */
package net.conczin.mca.entity.ai;

public class VillagerBrain {
    public boolean panicking;

    public boolean isPanicking() {
        return panicking;
    }
}
