/* Stand-in for MCA's villager: gender, age, state, traits, looks, and its own voice, whose ids name its gender. */
package net.conczin.mca.entity;

import net.conczin.mca.MCA;
import net.conczin.mca.entity.ai.Genetics;
import net.conczin.mca.entity.ai.Traits;
import net.conczin.mca.entity.ai.VillagerBrain;
import net.conczin.mca.entity.ai.relationship.AgeState;
import net.conczin.mca.entity.ai.relationship.Gender;
import net.minecraft.class_1266;
import net.minecraft.class_1297;
import net.minecraft.class_1315;
import net.minecraft.class_3414;
import net.minecraft.class_3730;
import net.minecraft.class_5425;

public class VillagerEntityMCA extends class_1297 implements VillagerLike<VillagerEntityMCA> {
    private final Genetics genetics;
    private final Traits traits = new Traits();
    private final VillagerBrain brain = new VillagerBrain();
    public AgeState ageState = AgeState.ADULT;
    public boolean sleeping;
    public boolean infected;
    public String clothes;
    public String hair;

    public VillagerEntityMCA(Gender gender) {
        genetics = new Genetics(gender);
    }

    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, class_1315 entityData) {
        initialize(spawnReason);
        return entityData;
    }

    public void initialize(class_3730 spawnReason) {
        randomizeClothes();
        randomizeHair();
    }

    public Genetics getGenetics() {
        return genetics;
    }

    public Traits getTraits() {
        return traits;
    }

    public VillagerBrain getVillagerBrain() {
        return brain;
    }

    public AgeState getAgeState() {
        return ageState;
    }

    /**
     * A plain flag here, whereas in Minecraft sleeping follows whether the entity has a sleeping
     * position.
     */
    public boolean method_6113() {
        return sleeping;
    }

    public boolean isInfected() {
        return infected;
    }

    public void setClothes(String clothes) {
        this.clothes = clothes;
    }

    public void setHair(String hair) {
        this.hair = hair;
    }

    private class_3414 voice(String line) {
        return new class_3414(MCA.locate("villager." + genetics.getGender().name().toLowerCase() + "." + line));
    }

    public class_3414 method_6002() {
        return voice("scream");
    }

    public class_3414 getSurprisedSound() {
        return voice("surprise");
    }

    public class_3414 method_5994() {
        return voice("ambient");
    }

    public class_3414 method_6011() {
        return voice("hurt");
    }

    public class_3414 method_18010() {
        return voice("yes");
    }

    public class_3414 getNoSound() {
        return voice("no");
    }

    public void playWelcomeSound() {
        method_43077(voice("greet"));
    }

    public void method_20010() {
        method_43077(voice("celebrate"));
    }
}
