/*
 * Adds the fishing mod's information items from the player's equipped accessories to the given
 * list before the compat helper's own method runs. The hook does not cancel, so whatever the
 * original method adds comes after these entries.
 */
package dev.selvalia.modpackcompat.mixin;

import com.li64.tide.data.informational.FishingInfoManager;

import io.wispforest.accessories.api.AccessoriesCapability;
import io.wispforest.accessories.api.slot.SlotEntryReference;

import java.util.ArrayList;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "com.li64.tide.compat.CompatHelper", remap = false)
@Pseudo
public abstract class TideAccessoriesInfoMixin {
    @Inject(method = "addInformationItemsFromAccessories", at = @At("HEAD"))
    private static void packagedCore$nativeAccessoriesInfo(Player player, ArrayList list, CallbackInfo callback) {
        AccessoriesCapability capability = AccessoriesCapability.get(player);
        // A player with no accessory capability adds nothing here, and the original method still
        // runs.
        if (capability == null) return;
        // Every equipped accessory is checked, in the order getAllEquipped returns them.
        for (SlotEntryReference reference : capability.getAllEquipped()) {
            Item item = reference.stack().getItem();
            // Items without fishing info are skipped. The same item in two slots is passed to
            // addInfoItem twice.
            if (FishingInfoManager.hasInfo(item)) FishingInfoManager.addInfoItem(list, item);
        }
    }
}
