// Stand-in for Deep Aether 1.21.1 io.github.razordevs.deep_aether.entity.PoisonItem: an item entity that poison can convert.
package io.github.razordevs.deep_aether.entity;

public interface PoisonItem {
  boolean deep_Aether$canConvert();
}
