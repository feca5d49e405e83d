// Stand-in for Minecraft 1.21.1 net.minecraft.core.component.DataComponentType: an identity key for an item data component.
package net.minecraft.core.component;

public interface DataComponentType<T> {
  static <T> Builder<T> builder() { return new Builder<>(); }

  class Builder<T> {
    public DataComponentType<T> build() { return new DataComponentType<T>() {}; }
  }
}
