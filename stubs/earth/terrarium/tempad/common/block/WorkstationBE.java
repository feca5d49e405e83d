// Stand-in for Tempad 1.21.1 earth.terrarium.tempad.common.block.WorkstationBE: the workstation's block entity, which burns dried kelp from its input as fuel.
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
