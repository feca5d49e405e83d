// Stand-in for Minecraft BucketItem.
package net.minecraft.world.item;

public class BucketItem extends Item {
  public BucketItem(Item.Properties properties) { super(properties); }
}
