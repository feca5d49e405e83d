// Stand-in for Tempad WorkstationBE.
package earth.terrarium.tempad.common.block;

import net.minecraft.world.item.*;

public class WorkstationBE {
  private ItemStack input = ItemStack.EMPTY;
  private int fuel;

  public ItemStack getInput() { return input; }
  public void setInput(ItemStack stack) { input = stack; }
  public int getFuel() { return fuel; }

  public void tick() {
    if (!input.isEmpty() && input.is(Items.DRIED_KELP)) {
      input.shrink(1);
      fuel++;
    }
  }
}
