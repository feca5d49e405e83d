// Stand-in for Minecraft Rarity.
package net.minecraft.world.item;

public enum Rarity {
  COMMON, UNCOMMON, RARE, EPIC
}
