/* Stand-in for the game's part of a start: runs the mod and gives villagers Twenty Dollars. */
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
        // Only the main entrypoints run; a real Fabric start also runs the client or server
        // entrypoints after them.
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        var gift = (SpecialCaseGift) FemboyItems.TWENTY_DOLLARS.get();
        System.out.println(Traits.REGISTRY.keySet() + ", item in " + MFCA.MCA_TAB + ": " + class_1792.TABS.get(MFCA.MCA_TAB).contains(gift));
        var player = new class_3222();
        var male = new VillagerEntityMCA(Gender.MALE);
        var female = new VillagerEntityMCA(Gender.FEMALE);
        female.getTraits().addTrait(MFCA.FEMBOY);
        for (var villager : new VillagerEntityMCA[] {male, female, male, male, female}) {
            if (villager.clothes == null)
                villager.method_5943(null, null, null, null);
            else
                System.out.println("gift: " + villager.getGenetics().getGender() + " " + gift.handle(player, villager) + ", message " + player.message);
            System.out.printf("  %s: femboy=%s clothes=%s hair=%s scale=%.1f hurt=%s%n", villager.getGenetics().getGender(), villager.getTraits().hasTrait(MFCA.FEMBOY),
                villager.clothes, villager.hair, villager.getTraits().getVerticalScaleFactor(), villager.method_6011().id());
        }
    }
}
