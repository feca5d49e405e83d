// Stand-in for Minecraft DataComponentPatch.
package net.minecraft.core.component;

import java.util.*;

public final class DataComponentPatch {
  private final Map<DataComponentType<?>, Optional<?>> changes;

  private DataComponentPatch(Map<DataComponentType<?>, Optional<?>> changes) { this.changes = changes; }

  public static Builder builder() { return new Builder(); }
  public Set<Map.Entry<DataComponentType<?>, Optional<?>>> entrySet() { return changes.entrySet(); }
  public boolean isEmpty() { return changes.isEmpty(); }

  public static final class Builder {
    private final Map<DataComponentType<?>, Optional<?>> changes = new LinkedHashMap<>();

    public <T> Builder set(DataComponentType<T> type, T value) { changes.put(type, Optional.of(value)); return this; }
    public <T> Builder remove(DataComponentType<T> type) { changes.put(type, Optional.empty()); return this; }
    public DataComponentPatch build() { return new DataComponentPatch(new LinkedHashMap<>(changes)); }
  }
}
