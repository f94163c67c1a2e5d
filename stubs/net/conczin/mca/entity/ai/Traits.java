/* Stand-in for MCA's traits: the registered traits, and the ones a villager holds. */
package net.conczin.mca.entity.ai;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.conczin.mca.MCA;
import net.minecraft.class_2960;

public class Traits {
    /** Every trait registered with MCA, by id. */
    public static final Map<class_2960, Trait> REGISTRY = new HashMap<>();
    public static final Trait SIRBEN = register(MCA.locate("sirben"), 1f, 1f);

    private final Set<Trait> traits = new HashSet<>();

    public record Trait(class_2960 id) {
    }

    /**
     * chance and inherit are dropped here, unlike MCA, which keeps them on the trait.
     */
    public static Trait register(class_2960 id, float chance, float inherit) {
        Trait trait = new Trait(id);
        REGISTRY.put(id, trait);
        return trait;
    }

    public boolean hasTrait(Trait trait) {
        return traits.contains(trait);
    }

    public void addTrait(Trait trait) {
        traits.add(trait);
    }

    public void removeTrait(Trait trait) {
        traits.remove(trait);
    }

    public float getVerticalScaleFactor() {
        return 1.0f;
    }

    public float getHorizontalScaleFactor() {
        return 1.0f;
    }
}
