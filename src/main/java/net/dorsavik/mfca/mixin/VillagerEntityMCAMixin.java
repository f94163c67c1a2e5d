/*
 * Gives FEMBOY villagers MCA's female voice lines and keeps the trait off female villagers at
 * spawn. Each sound handler runs at the head of its target and, when shouldUseFemaleVoice holds,
 * either sets the return value, which skips the original method, or plays a sound itself and
 * cancels. The switch needs MCA's useMCAVoices, MFCA's useFemaleVoiceForFemboy and the trait to be
 * true together, so turning off either setting restores the original sounds.
 */
package net.dorsavik.mfca.mixin;

import net.dorsavik.mfca.MFCA;
import net.dorsavik.mfca.config.BaseMCAConfig;
import net.dorsavik.mfca.config.MFCAConfigManager;
import net.conczin.mca.entity.VillagerEntityMCA;
import net.conczin.mca.entity.ai.Traits;
import net.conczin.mca.entity.ai.relationship.AgeState;
import net.conczin.mca.entity.ai.relationship.Gender;
import net.conczin.mca.registry.SoundsMCA;
import net.minecraft.class_1266;
import net.minecraft.class_1315;
import net.minecraft.class_3414;
import net.minecraft.class_3730;
import net.minecraft.class_5425;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(VillagerEntityMCA.class)
public abstract class VillagerEntityMCAMixin {
    /**
     * Runs right after initialize(spawnReason) inside method_5943. A FEMBOY trait present on a
     * female villager at that point is removed, and other villagers keep whatever they were given.
     */
    @Inject(method = "method_5943", at = @At(value = "INVOKE", target = "Lnet/conczin/mca/entity/VillagerEntityMCA;initialize(Lnet/minecraft/class_3730;)V", shift = At.Shift.AFTER))
    private void removeFemboyTraitIfFemale(class_5425 worldAccess, class_1266 difficulty, class_3730 spawnReason, class_1315 entityData, CallbackInfoReturnable<class_1315> cir) {
        var villager = (VillagerEntityMCA)(Object)this;

        if (villager.getGenetics().getGender() == Gender.FEMALE && villager.getTraits().hasTrait(MFCA.FEMBOY))
            villager.getTraits().removeTrait(MFCA.FEMBOY);
    }

    /**
     * Returning a value at HEAD skips MCA's own method_6002 body entirely.
     */
    @Inject(method = "method_6002", at = @At("HEAD"), cancellable = true)
    private void femboyDeathSound(CallbackInfoReturnable<class_3414> cir) {
        var villager = (VillagerEntityMCA)(Object)this;
        if (shouldUseFemaleVoice(villager))
            cir.setReturnValue(SoundsMCA.VILLAGER_FEMALE_SCREAM);
    }

    @Inject(method = "getSurprisedSound", at = @At("HEAD"), cancellable = true)
    private void femboySurprisedSound(CallbackInfoReturnable<class_3414> cir) {
        var villager = (VillagerEntityMCA)(Object)this;
        if (shouldUseFemaleVoice(villager))
            cir.setReturnValue(SoundsMCA.VILLAGER_FEMALE_SURPRISE);
    }

    @Inject(method = "method_5994", at = @At("HEAD"), cancellable = true)
    private void femboyAmbientSound(CallbackInfoReturnable<class_3414> cir) {
        var villager = (VillagerEntityMCA)(Object)this;
        // With the voice off nothing is set, and MCA's own method_5994 runs.
        if (!shouldUseFemaleVoice(villager))
            return;

        // The branches are tested in order and the first match wins. For example, an infected baby
        // gets VILLAGER_BABY_LAUGH, and an adult with SIRBEN gets the SIRBEN sound only when no
        // earlier case applies. Anything left over returns SILENT.
        if (villager.getAgeState() == AgeState.BABY) {
            cir.setReturnValue(SoundsMCA.VILLAGER_BABY_LAUGH);
        } else if (villager.method_6113()) {
            cir.setReturnValue(SoundsMCA.VILLAGER_FEMALE_SNORE);
        } else if (villager.getVillagerBrain().isPanicking()) {
            // Calls method_6002 on the villager, which the handler above intercepts. Since the
            // voice check already passed, a panicking trait holder gets VILLAGER_FEMALE_SCREAM.
            cir.setReturnValue(villager.method_6002());
        } else if (villager.isInfected() && villager.method_59922().method_43056()) {
            cir.setReturnValue(SoundsMCA.VILLAGER_FEMALE_COUGH);
        } else if (villager.getTraits().hasTrait(Traits.SIRBEN)) {
            cir.setReturnValue(SoundsMCA.VILLAGER_FEMALE_SIRBEN);
        } else {
            cir.setReturnValue(SoundsMCA.SILENT);
        }
    }

    @Inject(method = "method_6011", at = @At("HEAD"), cancellable = true)
    private void femboyHurtSound(CallbackInfoReturnable<class_3414> cir) {
        var villager = (VillagerEntityMCA)(Object)this;
        if (shouldUseFemaleVoice(villager))
            cir.setReturnValue(SoundsMCA.VILLAGER_FEMALE_HURT);
    }

    /**
     * This target returns nothing, so the handler plays the greeting itself through method_43077
     * and cancels the original.
     */
    @Inject(method = "playWelcomeSound", at = @At("HEAD"), cancellable = true)
    private void femboyWelcomeSound(CallbackInfo ci) {
        var villager = (VillagerEntityMCA)(Object)this;
        if (shouldUseFemaleVoice(villager)) {
            villager.method_43077(SoundsMCA.VILLAGER_FEMALE_GREET);
            ci.cancel();
        }
    }

    @Inject(method = "method_18010", at = @At("HEAD"), cancellable = true)
    private void femboyNotifyTradeSound(CallbackInfoReturnable<class_3414> cir) {
        var villager = (VillagerEntityMCA)(Object)this;
        if (shouldUseFemaleVoice(villager))
            cir.setReturnValue(SoundsMCA.VILLAGER_FEMALE_YES);
    }

    @Inject(method = "getNoSound", at = @At("HEAD"), cancellable = true)
    private void femboyNoSound(CallbackInfoReturnable<class_3414> cir) {
        var villager = (VillagerEntityMCA)(Object)this;
        if (shouldUseFemaleVoice(villager))
            cir.setReturnValue(SoundsMCA.VILLAGER_FEMALE_NO);
    }

    @Inject(method = "method_20010", at = @At("HEAD"), cancellable = true)
    private void femboyCelebrateSound(CallbackInfo ci) {
        var villager = (VillagerEntityMCA)(Object)this;
        if (shouldUseFemaleVoice(villager)) {
            villager.method_43077(SoundsMCA.VILLAGER_FEMALE_CELEBRATE);
            ci.cancel();
        }
    }

    /**
     * Reads both configs on every call, so a changed setting applies from the next sound.
     * MFCAConfigManager.get() must already hold a config.
     */
    private boolean shouldUseFemaleVoice(VillagerEntityMCA villager) {
        return BaseMCAConfig.useMCAVoice()
            && MFCAConfigManager.get().useFemaleVoiceForFemboy
            && villager.getTraits().hasTrait(MFCA.FEMBOY);
    }
}
