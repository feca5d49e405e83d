// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.BucketItem: a bucket item (its Fluid is left out; nothing here reads it).
package net.minecraft.world.item;

public class BucketItem extends Item {
  public BucketItem(Item.Properties properties) { super(properties); }
}
