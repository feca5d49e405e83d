// Stand-in for EMI Loot's fzzyhmstrs.emi_loot.client.LootReceiver: a loot table received from the server.
package fzzyhmstrs.emi_loot.client;

public interface LootReceiver {}
