/*
 * Takes over the boost packet handler: the original body is cancelled and all work is queued
 * through the payload context. The queued task reads the cooldown setting, checks that the elytra
 * is worn, that the player is fall flying and that no cooldown is running. It then spawns a
 * firework rocket attached to the player and starts the item cooldown. The setting is read again
 * on each packet, so a config change applies to the next boost.
 */
package dev.selvalia.modpackcompat.mixin;

import com.kyanite.deeperdarker.DeeperDarkerConfig;
import com.kyanite.deeperdarker.content.DDItems;
import com.kyanite.deeperdarker.content.items.SoulElytraItem;

import io.wispforest.accessories.api.AccessoriesCapability;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FireworkRocketEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Replaces the Soul Elytra boost handler: a boost is granted when the elytra is in
 * the chest slot, or equipped as an accessory with flight enabled, while the player
 * is fall flying and the item is not on cooldown.
 */
@Mixin(targets = "com.kyanite.deeperdarker.network.SoulElytraBoostPacket", remap = false)
public abstract class SoulElytraBoostMixin {
	@Inject(method = "handle", at = @At("HEAD"), cancellable = true)
	private void selvalia$boost(final IPayloadContext context, final CallbackInfo ci) {
		// Cancelled before any work is queued, so the original handler never runs for this packet.
		ci.cancel();
		// enqueueWork runs the task on the main thread, where changing entities and the world is
		// allowed.
		context.enqueueWork(() -> {
			final Player player = context.player();
			final int cooldown = DeeperDarkerConfig.CONFIG.soulElytraCooldown.get();
			// A setting of -1 sends a translated message to the action bar and grants no boost.
			if (cooldown == -1) {
				player.displayClientMessage(
						Component.translatable("item.deeperdarker.soul_elytra.no_cooldown"), true);
				return;
			}
			final Item elytra = DDItems.SOUL_ELYTRA.get();
			// May be null when the player has no accessory data; the check below handles that.
			final AccessoriesCapability caps = AccessoriesCapability.get(player);
			// An elytra in the chest slot counts whether flight is toggled or not, while an
			// accessory elytra counts only when isFlyEnabled is true. A null capability turns the
			// accessory branch false, because && binds tighter than ||.
			final boolean equipped = player.getItemBySlot(EquipmentSlot.CHEST).is(elytra)
					|| caps != null && caps.isEquipped(stack ->
					stack.is(elytra) && SoulElytraItem.isFlyEnabled(stack));
			// Any single failed condition ends the task with no rocket and no cooldown.
			if (!equipped || !player.isFallFlying() || player.getCooldowns().isOnCooldown(elytra)) {
				return;
			}
			// The rocket is built with the player as its attached entity, so it pushes the glider
			// along like a firework used in flight.
			player.level().addFreshEntity(
					new FireworkRocketEntity(player.level(), new ItemStack(Items.FIREWORK_ROCKET), player));
			// The cooldown is counted in ticks and stored per item, so it applies to every Soul
			// Elytra the player holds. For example, a setting of 100 blocks boosting for 5
			// seconds.
			player.getCooldowns().addCooldown(elytra, cooldown);
		});
	}
}
