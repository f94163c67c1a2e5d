/* Stand-in for MCA's skin selection: a random piece of the available clothing that fits the villager's gender. */
package net.conczin.mca.resources;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import net.conczin.mca.entity.VillagerLike;
import net.conczin.mca.entity.ai.relationship.Gender;
import net.conczin.mca.resources.data.skin.Clothing;

public class SkinSelection {
    public static Clothing clothingForVillager(Collection<Clothing> available, VillagerLike<?> villager, Map<String, String> professionConversions) {
        Gender gender = villager.getGenetics().getGender();
        List<Clothing> fitting = available.stream().filter(clothing -> clothing.gender() == gender).toList();
        return fitting.get(ThreadLocalRandom.current().nextInt(fitting.size()));
    }
}
