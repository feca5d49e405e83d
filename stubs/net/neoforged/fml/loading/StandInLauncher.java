// Stand-in for the game's launch: boots the stand-in loader as a client with every mod loaded, loads the mod, ticks a small world and prints what each step did.
package net.neoforged.fml.loading;

import com.aetherteam.aether.item.AetherItems;
import java.util.List;
import java.util.stream.Collectors;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.neoforge.client.model.BakedModelWrapper;

public final class StandInLauncher {
  public static void main(String[] args) throws Exception {
    StandInLoader.boot(Dist.CLIENT, StandInLoader.ALL_MODS);
    StandInLoader.load();
    System.out.println("mixin configs applied: " + StandInLoader.tomlValues("config") + ", failures: " + StandInLoader.FAILURES.size());
    Example.run();
  }
}

final class Example {
  static void run() {
    System.out.println("mod constructed: " + StandInLoader.MODS);
    System.out.println("items registered: " + ids(BuiltInRegistries.ITEM.stream().map(BuiltInRegistries.ITEM::getKey).filter(id -> id.getNamespace().equals("selvalia_compat")).toList()));
    StandInLoader.TABS.forEach((tab, entries) -> System.out.println("tab " + tab + ": " + ids(entries.stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem())).toList())));
    StandInLoader.PACKS.forEach(pack -> System.out.println("pack added (client resources, then server data): " + pack.id() + (pack.isRequired() ? ", required" : "") + ", at " + pack.getDefaultPosition()));
    System.out.println("standalone models: " + StandInLoader.ADDITIONAL_MODELS);
    System.out.println("models wrapped: " + ids(StandInLoader.MODELS.entrySet().stream().filter(e -> e.getValue() instanceof BakedModelWrapper).map(e -> e.getKey()).toList()));
    System.out.println("EMI recipes: " + ids(StandInLoader.emiRecipes.stream().map(recipe -> recipe.getId()).toList()));
    var level = StandInLoader.server.overworld();
    var dropped = new ItemEntity(level, 0, 64, 0, new ItemStack(AetherItems.INVISIBILITY_CLOAK.get()));
    level.addFreshEntity(dropped);
    StandInLoader.player.getInventory().add(new ItemStack(AetherItems.INVISIBILITY_CLOAK.get()));
    System.out.println("before ticks: dropped " + BuiltInRegistries.ITEM.getKey(dropped.getItem().getItem()) + ", inventory slot 0 " + BuiltInRegistries.ITEM.getKey(StandInLoader.player.getInventory().getItem(0).getItem()));
    for (int tick = 0; tick < 3; tick++) StandInLoader.server.tickServer(() -> true);
    System.out.println("after 3 ticks (game time " + level.getGameTime() + "): dropped " + BuiltInRegistries.ITEM.getKey(dropped.getItem().getItem()) + ", inventory slot 0 " + BuiltInRegistries.ITEM.getKey(StandInLoader.player.getInventory().getItem(0).getItem()));
  }

  private static String ids(List<?> ids) {
    return ids.stream().map(String::valueOf).collect(Collectors.joining(", "));
  }
}
