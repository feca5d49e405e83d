// Stand-in for Deep Aether PoisonItem.
package io.github.razordevs.deep_aether.entity;

public interface PoisonItem {
  boolean deep_Aether$canConvert();
}
