// Stand-in for EMI Loot LootReceiver.
package fzzyhmstrs.emi_loot.client;

public interface LootReceiver {}
