// Stand-in for EMI Loot ConditionalStack.
package fzzyhmstrs.emi_loot.util;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Tuple;
import net.minecraft.world.item.ItemStack;

public record ConditionalStack(List<Tuple<Integer, Component>> conditions, float weight, List<ItemStack> stacks) {}
