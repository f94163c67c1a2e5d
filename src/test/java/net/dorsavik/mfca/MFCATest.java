/*
 * Runs as the loader starts the mod: the agent applies the mixins and the main
 * entrypoint named in fabric.mod.json runs once; each test then acts as Minecraft or MCA would.
 */
package net.dorsavik.mfca;

import static net.conczin.mca.entity.ai.relationship.Gender.*;
import static net.conczin.mca.registry.SoundsMCA.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.conczin.mca.Config;
import net.conczin.mca.MCA;
import net.conczin.mca.entity.VillagerEntityMCA;
import net.conczin.mca.entity.ai.Traits;
import net.conczin.mca.entity.ai.relationship.AgeState;
import net.conczin.mca.entity.ai.relationship.Gender;
import net.conczin.mca.item.SpecialCaseGift;
import net.conczin.mca.network.c2s.VillagerEditorSyncRequest;
import net.dorsavik.mfca.config.MFCAConfigManager;
import net.dorsavik.mfca.item.TwentyDollars;
import net.dorsavik.mfca.mixin.VillagerEditorSyncRequestInvoker;
import net.dorsavik.mfca.platform.MFCAPlatform;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The tests share CONFIG, Config.getInstance() and MFCAConfigManager.get(), and JUnit does not
 * promise an order for them, so each test that changes a setting or the file puts it back before
 * it ends.
 */
class MFCATest {
    /**
     * This path is relative to the working directory, which is the same folder that
     * FabricLoader.getConfigDir() creates and returns.
     */
    static final Path CONFIG = Path.of("config", "mfca.json");

    @BeforeAll
    static void start() throws Exception {
        // The file is removed first so that modStart can tell the entrypoint wrote it.
        Files.deleteIfExists(CONFIG);
        // Before the entrypoint runs, the item has no value yet: a RegistrySupplier's get() throws
        // NullPointerException from requireNonNull until its DeferredRegister's register() has
        // filled it.
        assertThrows(NullPointerException.class, FemboyItems.TWENTY_DOLLARS::get);
        // Runs each class named under entrypoints.main in every fabric.mod.json on the classpath,
        // as the loader would at start. This happens once, before all the tests.
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
    }

    /**
     * Hair and clothes stay null until the villager is randomized or spawned.
     */
    static VillagerEntityMCA villager(Gender gender, boolean femboy) {
        var villager = new VillagerEntityMCA(gender);
        if (femboy)
            villager.getTraits().addTrait(MFCA.FEMBOY);
        return villager;
    }

    static void assertLooks(String gender, VillagerEntityMCA villager) {
        // Both ids must begin with the gender and an underscore. For example, "female_dress"
        // passes for "female" but fails for "male", because "female_" does not start with "male_".
        assertTrue(villager.clothes.startsWith(gender + "_") && villager.hair.startsWith(gender + "_"));
    }

    static class_2487 nbt(String hair, String clothes) {
        var nbt = new class_2487();
        // The gender is "male", so sanitizeVisualIdentifiers keeps only ids that start with
        // "male_" and replaces the rest from the fallback.
        nbt.method_10582("gender", "male");
        nbt.method_10582("hair", hair);
        nbt.method_10582("clothes", clothes);
        return nbt;
    }

    @Test
    void modStart() {
        // assertSame checks identity: the trait registered under mca:femboy must be the very
        // object MFCA.FEMBOY.
        assertSame(MFCA.FEMBOY, Traits.REGISTRY.get(MCA.locate("femboy")));
        var item = assertInstanceOf(TwentyDollars.class, FemboyItems.TWENTY_DOLLARS.get());
        assertEquals("ResourceKey[minecraft:item_group / mca:mca_tab]", MFCA.MCA_TAB.toString());
        // class_1792's constructor files an item under TABS only when its settings name a tab, so
        // this holds only if the item was built with arch$tab(MFCA.MCA_TAB).
        assertTrue(class_1792.TABS.get(MFCA.MCA_TAB).contains(item));
        assertTrue(Files.exists(CONFIG));
    }

    @Test
    void settingsFile() throws Exception {
        // Deleting the file and running init again must write the defaults. Whitespace is stripped
        // so that only the content is compared.
        Files.delete(CONFIG);
        MFCAConfigManager.init();
        assertEquals("{\"useFemaleVoiceForFemboy\":true}", Files.readString(CONFIG).replaceAll("\\s", ""));
        // A file that lacks the key keeps the default true, and init leaves the file unchanged
        // rather than filling in the key.
        Files.writeString(CONFIG, "{}");
        MFCAConfigManager.init();
        assertTrue(MFCAConfigManager.get().useFemaleVoiceForFemboy);
        assertEquals("{}", Files.readString(CONFIG));
        // An empty file also gives the default.
        Files.writeString(CONFIG, "");
        MFCAConfigManager.init();
        assertTrue(MFCAConfigManager.get().useFemaleVoiceForFemboy);
        Files.writeString(CONFIG, "{\"useFemaleVoiceForFemboy\": false}");
        MFCAConfigManager.init();
        assertFalse(MFCAConfigManager.get().useFemaleVoiceForFemboy);
        // Recreates the file and resets the setting to true for the tests that follow.
        Files.delete(CONFIG);
        MFCAConfigManager.init();
    }

    @Test
    void twentyDollarsGift() {
        var gift = (SpecialCaseGift) FemboyItems.TWENTY_DOLLARS.get();
        var player = new class_3222();
        var male = villager(MALE, false);
        // The first gift gives a plain male female hair and clothes and returns field_21466.
        assertEquals(class_1269.field_21466, gift.handle(player, male));
        assertLooks("female", male);
        // A second gift undoes the first: the trait is gone and the looks are male again.
        gift.handle(player, male);
        assertFalse(male.getTraits().hasTrait(MFCA.FEMBOY));
        assertLooks("male", male);

        var female = villager(FEMALE, false);
        // A female cannot take the gift. It returns field_5814, shows the use_on_female message as
        // an overlay and adds no trait.
        assertEquals(class_1269.field_5814, gift.handle(player, female));
        assertEquals("item.mfca.twenty_dollars.use_on_female", player.message.key());
        assertTrue(player.overlay);
        assertFalse(female.getTraits().hasTrait(MFCA.FEMBOY));
        // A missing player or a missing villager is refused with field_5814.
        assertEquals(class_1269.field_5814, gift.handle(null, male));
        assertEquals(class_1269.field_5814, gift.handle(player, null));
    }

    @Test
    void femaleLook() {
        var femboy = villager(MALE, true);
        // Without the trait, both calls would pick by gender and give male ids here: SkinSelection
        // filters Clothing.ALL by gender, and randomizeHair uses the gender's name.
        femboy.randomizeClothes();
        femboy.randomizeHair();
        assertLooks("female", femboy);
    }

    @Test
    void size() {
        var traits = villager(MALE, true).getTraits();
        // Traits' own scale factors return 1.0 whatever traits are held, so the 0.9 must come from
        // the mod.
        assertEquals(0.9f, traits.getVerticalScaleFactor());
        assertEquals(0.9f, traits.getHorizontalScaleFactor());
        traits.removeTrait(MFCA.FEMBOY);
        assertEquals(1.0f, traits.getVerticalScaleFactor());
    }

    @Test
    void femaleVoice() {
        // VillagerEntityMCA.voice builds each id from the gender, for example
        // mca:villager.male.hurt, so a male sounds female only if the mod replaces the sound.
        var femboy = villager(MALE, true);
        femboy.playWelcomeSound();
        femboy.method_20010();
        // played holds sounds in the order method_43077 received them: index 0 comes from
        // playWelcomeSound and index 1 from method_20010.
        assertEquals(List.of(VILLAGER_FEMALE_SCREAM, VILLAGER_FEMALE_SURPRISE, VILLAGER_FEMALE_HURT, VILLAGER_FEMALE_YES, VILLAGER_FEMALE_NO, VILLAGER_FEMALE_GREET, VILLAGER_FEMALE_CELEBRATE),
            List.of(femboy.method_6002(), femboy.getSurprisedSound(), femboy.method_6011(), femboy.method_18010(), femboy.getNoSound(), femboy.played.get(0), femboy.played.get(1)));
    }

    @Test
    void ownVoiceWithEitherSettingOffOrNoTrait() {
        var femboy = villager(MALE, true);
        // Either switch turned off on its own must keep the villager's own male voice, and each
        // switch is restored right after its check.
        Config.getInstance().useMCAVoices = false;
        assertEquals("mca:villager.male.hurt", femboy.method_6011().id().toString());
        Config.getInstance().useMCAVoices = true;
        MFCAConfigManager.get().useFemaleVoiceForFemboy = false;
        femboy.playWelcomeSound();
        assertEquals("mca:villager.male.greet", femboy.played.get(0).id().toString());
        MFCAConfigManager.get().useFemaleVoiceForFemboy = true;
        // Without the trait, the ambient sound stays male even with both settings on.
        assertEquals("mca:villager.male.ambient", villager(MALE, false).method_5994().id().toString());
    }

    @Test
    void ambientBranchOrder() {
        // Each step adds a state on top of the last and expects the new one to win. From lowest to
        // highest, the ranking is: SILENT with no state, then sirben, cough, the panic scream, the
        // snore, and finally the baby laugh above all.
        var villager = villager(MALE, true);
        assertEquals(SILENT, villager.method_5994());
        villager.getTraits().addTrait(Traits.SIRBEN);
        assertEquals(VILLAGER_FEMALE_SIRBEN, villager.method_5994());
        villager.infected = true;
        villager.method_59922().setSeed(0); // its first boolean is true
        assertEquals(VILLAGER_FEMALE_COUGH, villager.method_5994());
        villager.getVillagerBrain().panicking = true;
        assertEquals(VILLAGER_FEMALE_SCREAM, villager.method_5994());
        villager.sleeping = true;
        assertEquals(VILLAGER_FEMALE_SNORE, villager.method_5994());
        villager.ageState = AgeState.BABY;
        assertEquals(VILLAGER_BABY_LAUGH, villager.method_5994());
    }

    @Test
    void spawnRule() {
        for (var villager : List.of(villager(FEMALE, true), villager(MALE, true))) {
            // method_5943 ignores its arguments and only randomizes looks. After spawning, only
            // the male keeps the trait, so a female never stays a femboy.
            villager.method_5943(null, null, null, null);
            assertEquals(villager.getGenetics().getGender() == MALE, villager.getTraits().hasTrait(MFCA.FEMBOY));
        }
    }

    @Test
    void attraction() {
        var male = villager(MALE, false);
        var other = villager(MALE, false);
        // VillagerLike.canBeAttractedTo on its own allows only different genders, so two males are
        // not attracted. Once one of them is a femboy, the attraction must go both ways.
        assertFalse(male.canBeAttractedTo(other));
        other.getTraits().addTrait(MFCA.FEMBOY);
        assertTrue(male.canBeAttractedTo(other) && other.canBeAttractedTo(male));
    }

    @Test
    void editorKeepsFemboyClothes() {
        // A femboy villager and a bare class_1297 are each given female hair and a dress, with
        // male fallbacks.
        for (class_1297 entity : List.of(villager(MALE, true), new class_1297())) {
            var data = nbt("female_hair", "female_dress");
            new VillagerEditorSyncRequest().sanitizeVisualIdentifiers(entity, data, nbt("male_hair", "male_shirt"));
            // Hair falls back for both, but only the villager keeps the dress; the plain entity
            // gets "male_shirt".
            assertEquals("male_hair", data.method_10558("hair"));
            assertEquals(entity instanceof VillagerEntityMCA ? "female_dress" : "male_shirt", data.method_10558("clothes"));
        }
    }

    @Test
    void invoker() {
        // Calls the package-private clearInvalidIdentifier through the
        // VillagerEditorSyncRequestInvoker interface. The validator always fails, so clothes takes
        // the fallback "male_shirt", and the empty fallback hair is never read.
        var data = nbt("female_hair", "female_dress");
        ((VillagerEditorSyncRequestInvoker) new VillagerEditorSyncRequest()).invokeClearInvalidIdentifier(data, nbt("", "male_shirt"), "clothes", id -> false);
        assertEquals("male_shirt", data.method_10558("clothes"));
    }

    @Test
    void platform() {
        // The tests run under Fabric, so the platform target must be "fabric".
        assertEquals("fabric", architectury_inject_minecraftfemboycomealive_common_337159a3338f4cbf9d7e91ed1ab6a9c9_090a7d217ec4a3551cb446e1623a7760ed7520fb2ccf813f69a7d763cf5ec020mfca100devjar.PlatformMethods.getCurrentTarget());
        // MFCAPlatform must return the loader's config folder, which is the folder CONFIG lies in.
        assertEquals(FabricLoader.getInstance().getConfigDir(), MFCAPlatform.getConfigDirectory());
    }
}
