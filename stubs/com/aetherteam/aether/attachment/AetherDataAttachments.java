// Stand-in for the Aether 1.21.1 com.aetherteam.aether.attachment.AetherDataAttachments: the player attachment type.
package com.aetherteam.aether.attachment;

import net.neoforged.neoforge.attachment.AttachmentType;

public final class AetherDataAttachments {
  public static final AttachmentType<AetherPlayerAttachment> AETHER_PLAYER = AttachmentType.builder(() -> new AetherPlayerAttachment()).build();
}
