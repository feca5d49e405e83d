/*
 * Turns counts of each buckler kind into armor, toughness and knockback resistance, each capped;
 * any ethium buckler raises every cap.
 */
package dev.selvalia.modpackcompat.buckler;

public final class BucklerMath {
  private BucklerMath() {}

  public record Stats(int armor, double toughness, double knockback, int ethium) {}

  public static Stats calculate(int plain, int reinforced, int netherite, int ethium) {
    boolean hasEthium = ethium > 0;
    // Example: two plain and one netherite give 2*2 + 3 = 7, which the cap without ethium cuts to
    // 6.
    int armor = Math.min(plain * 2 + (reinforced + netherite) * 3 + ethium * 4, hasEthium ? 7 : 6);
    double toughness = Math.min(reinforced + netherite * 1.5 + ethium * 2, hasEthium ? 4.0 : (netherite > 0 ? 3.0 : 2.0));
    double knockback = Math.min(netherite * 0.05 + ethium * 0.1, hasEthium ? 0.15 : 0.1);
    return new Stats(armor, toughness, knockback, ethium);
  }
}
