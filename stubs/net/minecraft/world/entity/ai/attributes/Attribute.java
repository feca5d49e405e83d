// Stand-in for Minecraft Attribute.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
  private final double defaultValue, minValue, maxValue;

  public Attribute(String descriptionId, double defaultValue, double minValue, double maxValue) {
    this.defaultValue = defaultValue; this.minValue = minValue; this.maxValue = maxValue;
  }

  public double getDefaultValue() { return defaultValue; }
  /**
   * Clamps like RangedAttribute; Minecraft's Attribute returns values unchanged.
   */
  public double sanitizeValue(double value) { return Double.isNaN(value) ? minValue : Math.max(minValue, Math.min(maxValue, value)); }
}
