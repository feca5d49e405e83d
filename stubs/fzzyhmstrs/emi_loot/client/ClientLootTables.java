// Stand-in for EMI Loot ClientLootTables.
package fzzyhmstrs.emi_loot.client;

import java.util.*;

public class ClientLootTables {
  public static final ClientLootTables INSTANCE = new ClientLootTables();

  public final List<LootReceiver> mobLoots = new ArrayList<>();
}
