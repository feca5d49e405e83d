// Stand-in for EMI Loot's fzzyhmstrs.emi_loot.client.ClientLootTables: the loot tables the client received.
package fzzyhmstrs.emi_loot.client;

import java.util.*;

public class ClientLootTables {
  public static final ClientLootTables INSTANCE = new ClientLootTables();

  public final List<LootReceiver> mobLoots = new ArrayList<>();
}
