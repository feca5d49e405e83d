// Stand-in for the Aether AetherPlayerAttachment.
package com.aetherteam.aether.attachment;

public class AetherPlayerAttachment {
  private boolean wearingInvisibilityCloak;

  public boolean isWearingInvisibilityCloak() { return wearingInvisibilityCloak; }
  public void setWearingInvisibilityCloak(boolean wearing) { this.wearingInvisibilityCloak = wearing; }
}
