package dev.selvalia.modpackcompat.mixin.client;

import dev.selvalia.modpackcompat.client.OneRingSounds;
import dev.selvalia.modpackcompat.equipment.OneRingTransitions;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.game.ClientboundEntityEventPacket;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "net.minecraft.client.multiplayer.ClientPacketListener", remap = false)
public abstract class OneRingSoundEventsMixin {
    /**
     * The PLAY and STOP events are cancelled so vanilla never processes them. The sound runs
     * later on the client thread, and only if a level still exists by then.
     */
    @Inject(method = "handleEntityEvent", at = @At("HEAD"), cancellable = true)
    private void packagedCore$sound(ClientboundEntityEventPacket packet, CallbackInfo ci) {
        byte event = packet.getEventId();
        // Only the ring's own entity event ids are handled here
        if (event != OneRingTransitions.PLAY && event != OneRingTransitions.STOP) return;

        Minecraft minecraft = Minecraft.getInstance();
        minecraft.execute(() -> {
            if (minecraft.level != null) OneRingSounds.handle(packet.getEntity(minecraft.level), event);
        });
        ci.cancel();
    }
}
