// Stand-in for EMI Loot TextKey.
package fzzyhmstrs.emi_loot.util;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public final class TextKey {
  private static final Map<String, Integer> KEYS = new HashMap<>();
  private static final Map<Integer, ResourceLocation> SPRITES = new HashMap<>();
  private static int nextIndex = 1000;

  private TextKey() {}

  public static synchronized Set<String> keys() { return Set.copyOf(KEYS.keySet()); }

  public static synchronized void register(String key, int args, ResourceLocation sprite) {
    if (KEYS.containsKey(key)) throw new IllegalArgumentException("Text key [" + key + "] already registered!");
    if (!sprite.getPath().endsWith(".png")) throw new IllegalArgumentException("Text key [" + key + "] sprite is not a png");
    KEYS.put(key, nextIndex);
    SPRITES.put(nextIndex++, sprite);
  }

  public static synchronized int getIndex(String key) { return KEYS.getOrDefault(key, -1); }

  public static synchronized ResourceLocation getSpriteId(int index) { return SPRITES.get(index); }
}
