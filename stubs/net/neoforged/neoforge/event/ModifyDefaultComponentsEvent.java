// Stand-in for NeoForge 21.1 ModifyDefaultComponentsEvent.
package net.neoforged.neoforge.event;

import java.util.function.*;
import net.minecraft.core.component.DataComponentPatch;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.Event;

public final class ModifyDefaultComponentsEvent extends Event {
  public void modifyMatching(Predicate<? super Item> predicate, Consumer<DataComponentPatch.Builder> patch) {
    for (Item item : BuiltInRegistries.ITEM.stream().filter(predicate).toList()) {
      DataComponentPatch.Builder builder = DataComponentPatch.builder();
      patch.accept(builder);
      DataComponentPatch built = builder.build();
      if (!built.isEmpty()) item.modifyDefaultComponentsFrom(built);
    }
  }
}
