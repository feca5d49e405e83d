// Stand-in for Deep Aether's item entity in poison (Deep Aether mixes PoisonItem into ItemEntity): after soaking it turns into its poison recipe's result.
package io.github.razordevs.deep_aether.entity;

import io.github.razordevs.deep_aether.recipe.PoisonRecipe;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class PoisonItemEntity extends ItemEntity implements PoisonItem {
  public static final int CONVERSION_TIME = 60;
  private boolean inPoison;
  private int poisonTime;

  public PoisonItemEntity(Level level, double x, double y, double z, ItemStack stack) { super(level, x, y, z, stack); }

  public void setInPoison(boolean inPoison) { this.inPoison = inPoison; }

  @Override public boolean deep_Aether$canConvert() { return poisonTime >= CONVERSION_TIME; }

  @Override
  public void tick() {
    super.tick();
    if (isRemoved() || level().isClientSide()) return;
    poisonTime = inPoison ? poisonTime + 1 : 0;
    if (!deep_Aether$canConvert()) return;
    for (PoisonRecipe recipe : PoisonRecipe.RECIPES.values()) {
      if (recipe.matches(getItem())) {
        spawnAtLocation(recipe.assemble(getItem().getCount()), 0.0F);
        discard();
        return;
      }
    }
  }
}
