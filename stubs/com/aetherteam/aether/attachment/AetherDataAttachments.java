// Stand-in for the Aether AetherDataAttachments.
package com.aetherteam.aether.attachment;

import net.neoforged.neoforge.attachment.AttachmentType;

public final class AetherDataAttachments {
  public static final AttachmentType<AetherPlayerAttachment> AETHER_PLAYER = AttachmentType.builder(() -> new AetherPlayerAttachment()).build();
}
