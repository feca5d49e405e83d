// Stand-in for EMI Loot ClientMobLootTable.
package fzzyhmstrs.emi_loot.client;

import fzzyhmstrs.emi_loot.util.ConditionalStack;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Tuple;

public class ClientMobLootTable implements LootReceiver {
  public final ResourceLocation id;
  public final ResourceLocation mobId;
  public List<ClientBuiltPool> builtItems = new ArrayList<>();

  public ClientMobLootTable(ResourceLocation id, ResourceLocation mobId, Map<List<Tuple<Integer, Component>>, List<ConditionalStack>> pools) {
    this.id = id;
    this.mobId = mobId;
    pools.forEach((conditions, stacks) -> builtItems.add(new ClientBuiltPool(conditions, stacks)));
  }
}
