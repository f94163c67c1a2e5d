/*
 * Exposes VillagerEditorSyncRequest's clearInvalidIdentifier under a new name, so code that casts
 * a request to this interface can call it directly.
 */
package net.dorsavik.mfca.mixin;

import java.util.function.Predicate;

import net.conczin.mca.network.c2s.VillagerEditorSyncRequest;
import net.minecraft.class_2487;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(VillagerEditorSyncRequest.class)
public interface VillagerEditorSyncRequestInvoker {
    @Invoker("clearInvalidIdentifier")
    void invokeClearInvalidIdentifier(class_2487 villagerData, class_2487 fallback, String key, Predicate<String> validator);
}
