// Stand-in for Deeper Darker DeeperDarkerConfig.
package com.kyanite.deeperdarker;

public class DeeperDarkerConfig {
  public static int soulElytraCooldown = 600;
  public static final Values CONFIG = new Values();

  public static final class Values {
    public final IntValue soulElytraCooldown = new IntValue(600);
  }

  public static final class IntValue {
    private int value;
    IntValue(int value) { this.value = value; }
    public Integer get() { return value; }
    public void set(int value) { this.value = value; }
  }
}
