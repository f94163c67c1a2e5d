/* Stand-in for the game's part of a start: runs the main entrypoints, spawns a male and a female villager and gives each Twenty Dollars. */
package net.minecraft;

import net.conczin.mca.entity.VillagerEntityMCA;
import net.conczin.mca.entity.ai.Traits;
import net.conczin.mca.entity.ai.relationship.Gender;
import net.conczin.mca.item.SpecialCaseGift;
import net.dorsavik.mfca.FemboyItems;
import net.dorsavik.mfca.MFCA;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

public class Example {
    public static void main(String[] args) {
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        SpecialCaseGift gift = (SpecialCaseGift) FemboyItems.TWENTY_DOLLARS.get();
        System.out.println("trait " + MFCA.FEMBOY.id() + " registered: " + (Traits.REGISTRY.get(MFCA.FEMBOY.id()) == MFCA.FEMBOY)
            + "; item in " + MFCA.MCA_TAB + ": " + class_1792.TABS.get(MFCA.MCA_TAB).contains(gift)
            + "; config/mfca.json exists: " + FabricLoader.getInstance().getConfigDir().resolve("mfca.json").toFile().exists());

        class_3222 player = new class_3222();
        VillagerEntityMCA male = new VillagerEntityMCA(Gender.MALE);
        male.method_5943(null, null, null, null);
        print("male", male);
        for (int i = 0; i < 2; i++) {
            System.out.println("gift to male: " + gift.handle(player, male));
            print("male", male);
        }

        VillagerEntityMCA female = new VillagerEntityMCA(Gender.FEMALE);
        female.getTraits().addTrait(MFCA.FEMBOY);
        female.method_5943(null, null, null, null);
        print("female spawned with the trait", female);
        System.out.println("gift to female: " + gift.handle(player, female) + ", message " + player.message.key() + (player.overlay ? " (overlay)" : ""));
        print("female", female);
    }

    private static void print(String name, VillagerEntityMCA villager) {
        System.out.printf("  %s: femboy=%s clothes=%s hair=%s scale=%.1f hurt=%s%n", name, villager.getTraits().hasTrait(MFCA.FEMBOY),
            villager.clothes, villager.hair, villager.getTraits().getVerticalScaleFactor(), villager.method_6011().id());
    }
}
