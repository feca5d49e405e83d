/*
 * Redraws the armor panel of the modular backpack screen when Ethium bucklers are involved. Four
 * armor stacks are collected from the menu and combined by EthiumBucklerSupport into stats. When
 * the ethium count is nonzero, four armor icons are drawn here and the original panel is
 * cancelled. Otherwise the original panel draws as usual.
 */
package dev.selvalia.modpackcompat.mixin.client;

import dev.selvalia.modpackcompat.buckler.BucklerMath;
import dev.selvalia.modpackcompat.buckler.EthiumBucklerSupport;

import it.mralxart.modular_backpacks.client.menu.BackpackMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Pseudo
@Mixin(targets = "it.mralxart.modular_backpacks.client.gui.BackpackScreen", remap = false)
public abstract class EthiumBucklerScreenMixin extends AbstractContainerScreen<BackpackMenu> {
    /**
     * This constructor exists only so the mixin can extend AbstractContainerScreen and reach its
     * menu field; Mixin does not merge it into the target.
     */
    protected EthiumBucklerScreenMixin(BackpackMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }

    @Inject(method = "renderArmorPanel", at = @At("HEAD"), cancellable = true)
    private void packagedcore$ethiumPanel(GuiGraphics graphics, int leftPos, int topPos, CallbackInfo ci) {
        ItemStack[] slots = new ItemStack[4];
        // Menu slots 46 to 49 are read in order as the four armor slots.
        for (int armorSlot = 0; armorSlot < 4; armorSlot++) slots[armorSlot] = this.menu.getSlot(46 + armorSlot).getItem();
        BucklerMath.Stats stats = EthiumBucklerSupport.stats(slots);
        if (stats.ethium() == 0) return;
        // Four armor icons, each worth two points
        for (int point = 0; point < 4; point++) {
            // For example, armor 5 gives 5, 3, 1 and -1 across the four icons, drawn as full,
            // full, half and empty.
            int armor = stats.armor() - point * 2;
            graphics.blitSprite(ResourceLocation.parse("minecraft:hud/" + (
                    armor >= 2 ? "armor_full" : armor == 1 ? "armor_half" : "armor_empty")
            ), leftPos + 13 + point * 10, topPos + 48, 9, 9);
        }
        ci.cancel();
    }
}
