// Stand-in for Minecraft RandomSource.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
  int nextInt(int bound);
  float nextFloat();
  static RandomSource create() { return create(new Random().nextLong()); }
  static RandomSource create(long seed) { return new Legacy(new Random(seed)); }

  record Legacy(Random random) implements RandomSource {
    @Override public int nextInt(int bound) { return random.nextInt(bound); }
    @Override public float nextFloat() { return random.nextFloat(); }
  }
}
