// Stand-in for Dungeons Delight CleaverItem.
package net.yirmiri.dungeonsdelight.common.item;

import net.minecraft.world.item.*;

public class CleaverItem extends Item {
  private final Tier tier;
  private final float attackDamage;
  private final float attackSpeed;
  private final float knockback;

  public CleaverItem(float knockback, Tier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
    super(properties);
    this.tier = tier; this.attackDamage = attackDamage; this.attackSpeed = attackSpeed; this.knockback = knockback;
  }

  public Tier getTier() { return tier; }
  public float getAttackDamage() { return attackDamage; }
  public float getAttackSpeed() { return attackSpeed; }
  public float getKnockback() { return knockback; }
}
