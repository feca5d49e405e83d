// Stand-in for Tempad WorkstationBE.
package earth.terrarium.tempad.common.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class WorkstationBE {
  private final Level level;
  private final BlockPos pos;
  public int downloadTime;

  public WorkstationBE(Level level, BlockPos pos) { this.level = level; this.pos = pos; }

  public void tick() {
    if (downloadTime > 0 && --downloadTime == 0) Block.popResource(level, pos, new ItemStack(Items.DRIED_KELP, level.random.nextInt(3)));
  }
}
