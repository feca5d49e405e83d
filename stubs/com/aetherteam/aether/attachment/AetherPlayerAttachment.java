// Stand-in for the Aether 1.21.1 com.aetherteam.aether.attachment.AetherPlayerAttachment: per-player Aether state (here the cloak flag).
package com.aetherteam.aether.attachment;

public class AetherPlayerAttachment {
  private boolean wearingInvisibilityCloak;

  public boolean isWearingInvisibilityCloak() { return wearingInvisibilityCloak; }
  public void setWearingInvisibilityCloak(boolean wearing) { this.wearingInvisibilityCloak = wearing; }
}
